package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.Router

/**
 * The app's router: Cicerone's commands over the app's screens.
 */
open class AppRouter : Router() {

    /**
     * Runs [action], which opens something; a tab's router first sends a signed-out user to sign in
     * when [authRequired] (see OneXRouter).
     */
    open fun navigate(authRequired: Boolean, action: () -> Unit) = action()
}
