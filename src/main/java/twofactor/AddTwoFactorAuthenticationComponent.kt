/*
 * Declares the dependency graph for the add-two-factor screen. Its factory builds it from a
 * security feature, a dependencies module and a router. The screen then takes its view-model
 * creator, snackbar manager and dialog manager from it.
 */
package twofactor

import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.uikit.components.dialog.DialogManager
import security.SecurityFeature

interface AddTwoFactorAuthenticationComponent {

    fun getViewModelProvider(): AddTwoFactorAuthenticationViewModelProvider

    fun getSnackbarManager(): SnackbarManager

    fun getActionDialogManager(): DialogManager

    fun interface Factory {

        fun create(
            securityFeature: SecurityFeature,

            addTwoFactorAuthenticationDependenciesModule: AddTwoFactorAuthenticationDependenciesModule,

            baseOneXRouter: AppRouter,
        ): AddTwoFactorAuthenticationComponent
    }
}
