package org.melvorix.client1.features.appactivity

import org.melvorix.ui_common.router.Screen

/**
 * The Popular tab's container, holding the tab's own screens.
 */
class PopularContainerScreen : Screen {
    override val screenKey: String = "PopularContainerScreen"
}

/**
 * The Coupon tab's container.
 */
class CouponContainerScreen : Screen {
    override val screenKey: String = "CouponContainerScreen"
}
