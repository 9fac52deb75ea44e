/*
 * Decides whether a screen is the root of a given nav-bar tab by comparing classes. Popular and
 * Coupon each accept two root classes: the plain screen and its container screen. Every other tab
 * compares against the single class from classType().
 */
package org.melvorix.client1.util.navigation

import com.github.terrakok.cicerone.Screen
import org.melvorix.client1.features.appactivity.CouponContainerScreen
import org.melvorix.client1.features.appactivity.PopularContainerScreen
import org.melvorix.client1.providers.CouponScreen
import org.melvorix.client1.providers.PopularScreen
import org.melvorix.ui_common.router.NavBarScreenTypes

class RootScreenCheckerImpl : RootScreenChecker {
    /**
     * isAssignableFrom also accepts subclasses, so a subclass of a root screen counts as root too.
     */
    override fun isRootScreen(type: NavBarScreenTypes, screen: Screen) = when {
        type is NavBarScreenTypes.Popular -> {
            PopularScreen::class.java.isAssignableFrom(screen.javaClass) ||
                    PopularContainerScreen::class.java.isAssignableFrom(screen.javaClass)
        }
        type is NavBarScreenTypes.Coupon -> {
            CouponScreen::class.java.isAssignableFrom(screen.javaClass) ||
                    CouponContainerScreen::class.java.isAssignableFrom(screen.javaClass)
        }
        else -> type.classType().isAssignableFrom(screen.javaClass)
    }
}
