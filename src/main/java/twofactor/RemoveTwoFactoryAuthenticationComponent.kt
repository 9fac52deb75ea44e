/*
 * Declares the dependency graph for removing two-factor authentication. Its factory takes the
 * dependencies module and a router. The resulting component hands out the view-model creator,
 * snackbar manager and dialog manager.
 */
package twofactor

import com.melvorix.security.impl.presentation.otp_authenticator.RemoveTwoFactoryAuthenticationViewModel
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator
import org.melvorix.uikit.components.dialog.DialogManager

interface RemoveTwoFactoryAuthenticationComponent {

    fun getViewModelProvider(): RemoveTwoFactoryAuthenticationViewModelProvider

    fun getSnackbarManager(): SnackbarManager

    fun getActionDialogManager(): DialogManager

    fun interface Factory {

        fun create(
            removeTwoFactoryAuthenticationDependenciesModule: RemoveTwoFactoryAuthenticationDependenciesModule,

            router: AppRouter,
        ): RemoveTwoFactoryAuthenticationComponent
    }

    /**
     * Because this type is nested, code outside this interface refers to it as
     * RemoveTwoFactoryAuthenticationComponent.RemoveTwoFactoryAuthenticationViewModelProvider.
     */
    interface RemoveTwoFactoryAuthenticationViewModelProvider : SavedStateViewModelCreator<RemoveTwoFactoryAuthenticationViewModel>
}
