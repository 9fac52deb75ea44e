/*
 * Declares the dependency graph for the two-factor authentication screen, built from a
 * dependencies module, an authorization feature and a router.
 */
package twofactor

import authorization.AuthorizationFeature
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.uikit.components.dialog.DialogManager

interface TwoFactorAuthenticationComponent {

    /**
     * Unlike the add and remove graphs, this one exposes a view-model component rather than a
     * view-model creator.
     */
    fun getViewModelComponent(): TwoFactorAuthenticationViewModelComponent

    fun getSnackbarManager(): SnackbarManager

    fun getActionDialogManager(): DialogManager

    fun interface Factory {

        fun create(
            twoFactorAuthenticationDependenciesModule: TwoFactorAuthenticationDependenciesModule,
            authorizationFeature: AuthorizationFeature,

            router: AppRouter,
        ): TwoFactorAuthenticationComponent
    }
}
