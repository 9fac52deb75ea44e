/*
 * Turns each bottom-bar tab type into a new root screen for that tab, and declares the check of
 * whether a router screen is a tab's root.
 */
package org.melvorix.client1.util.navigation

import org.melvorix.client1.providers.CouponScreen
import org.melvorix.client1.providers.PopularScreen
import org.melvorix.ui_common.router.NavBarScreenTypes
import org.melvorix.ui_common.router.Screen

/**
 * The root screen of each bottom-bar tab.
 */
class NavBarScreenFactory {
    fun createScreen(type: NavBarScreenTypes): Screen = when (type) {
        NavBarScreenTypes.Popular -> PopularScreen()
        NavBarScreenTypes.Coupon -> CouponScreen()
    }
}

interface RootScreenChecker {
    fun isRootScreen(type: NavBarScreenTypes, screen: com.github.terrakok.cicerone.Screen): Boolean
}
