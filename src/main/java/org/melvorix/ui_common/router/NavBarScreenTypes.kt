package org.melvorix.ui_common.router

/**
 * The bottom-bar tabs; tag keys each tab's own router.
 */
sealed class NavBarScreenTypes(val tag: String) {

    /**
     * The class a screen must have to count as this tab's root.
     */
    open fun classType(): Class<*> = Screen::class.java

    data object Popular : NavBarScreenTypes("NAV_BAR_POPULAR")

    data object Coupon : NavBarScreenTypes("NAV_BAR_COUPON")
}
