package org.melvorix.ui_common.router

/**
 * A tab's router. It keeps the auth screen and the signed-out check for the screens of its tab
 * that ask the user to sign in first.
 */
class OneXRouter(
    val needAuth: () -> Boolean,
    val authScreen: Screen,
) : AppRouter() {

    /** A signed-out user asked to sign in first is sent to the auth screen instead. */
    override fun navigate(authRequired: Boolean, action: () -> Unit) {
        if (authRequired && needAuth()) navigateTo(authScreen) else action()
    }
}
