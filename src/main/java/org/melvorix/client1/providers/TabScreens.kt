package org.melvorix.client1.providers

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.coupon.impl.coupon.presentation.CouponFragment
import org.melvorix.ui_common.router.Screen

/**
 * The Popular tab's root screen.
 */
class PopularScreen : Screen {
    override val screenKey: String = "PopularScreen"
}

/**
 * The Coupon tab's root screen: the coupon, which loads the coupon of [couponId] when one is given.
 */
class CouponScreen(private val couponId: String = "") : Screen, FragmentScreen {
    override val screenKey: String = "CouponScreen"

    override fun createFragment(factory: FragmentFactory) = CouponFragment.newInstance(couponId)
}
