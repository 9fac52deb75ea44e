/*
 * Declares lookups of a tab's Cicerone or router, and clear; newRootScreenImmediately is true when
 * a caller leaves it out.
 */
package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.Cicerone

/**
 * Holds one router per bottom-bar tab.
 */
interface LocalCiceroneHolder {

    fun clear()

    fun getCicerone(screen: NavBarScreenTypes, newRootScreenImmediately: Boolean = true): Cicerone<AppRouter>

    fun getRouterWithState(screen: NavBarScreenTypes): Pair<AppRouter, Boolean>
}
