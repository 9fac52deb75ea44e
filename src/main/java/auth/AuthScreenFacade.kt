/*
 * Builds the router screen for sign-in.
 */
package auth

import org.melvorix.auth.api.presentation.AuthScreenParams
import org.melvorix.ui_common.router.Screen

/**
 * The sign-in screen, opened with its parameters.
 */
class AuthScreenFacade {
    fun createScreen(params: AuthScreenParams): Screen = AuthScreen(params)

    data class AuthScreen(val params: AuthScreenParams) : Screen {
        // Fixed for every instance; screen equality still compares only params, since this
        // property is declared in the body.
        override val screenKey: String = "AuthScreen"
    }
}
