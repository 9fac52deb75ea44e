package org.melvorix.client1.providers

import org.melvorix.ui_common.router.Screen

/**
 * The Popular tab's root screen.
 */
class PopularScreen : Screen {
    override val screenKey: String = "PopularScreen"
}

/**
 * The Coupon tab's root screen.
 */
class CouponScreen : Screen {
    override val screenKey: String = "CouponScreen"
}
