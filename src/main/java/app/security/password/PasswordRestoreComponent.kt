/*
 * Declares the injection contract for the base password-restore screen. Its factory takes error
 * handling, coroutines, dialogs, connectivity, remote config, authorization-state and profile use
 * cases, the restore local data source, network and snackbar helpers, and a NavigationEnum. It
 * returns a component that injects PasswordRestoreFragment. The dependencies interface binds
 * PasswordRestoreViewModel to AppRouter through RouterViewModelFactory.
 */
package app.security.password

import com.melvorix.onexuser.domain.usecases.GetProfileUseCase
import com.melvorix.onexuser.presentation.NavigationEnum
import com.melvorix.security.impl.data.restore.datasource.PasswordRestoreLocalDataSource
import com.melvorix.security.impl.presentation.password.restore.base_screen.PasswordRestoreFragment
import com.melvorix.security.impl.presentation.password.restore.base_screen.PasswordRestoreViewModel
import com.melvorix.onexuser.domain.user.usecases.GetAuthorizationStateUseCase
import network.ServiceGenerator
import common.CoroutinesLib
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.uikit.components.dialog.DialogManager
import org.melvorix.ui_common.viewmodel.core.RouterViewModelFactory

interface PasswordRestoreComponent {

    fun inject(fragment: PasswordRestoreFragment)

    interface PasswordRestoreComponentFactory {
        // Of the factories shown, only this one takes a NavigationEnum value besides services.
        // Each built component is therefore fixed to the one value passed at creation.
        fun create(
            errorHandler: ErrorHandler,
            coroutinesLib: CoroutinesLib,
            actionDialogManager: DialogManager,
            connectionObserver: ConnectionObserver,
            getRemoteConfigUseCase: RemoteConfigUseCase,
            getAuthorizationStateUseCase: GetAuthorizationStateUseCase,
            getProfileUseCase: GetProfileUseCase,
            passwordRestoreLocalDataSource: PasswordRestoreLocalDataSource,
            serviceGenerator: ServiceGenerator,
            snackbarManager: SnackbarManager,
            navigation: NavigationEnum
        ): PasswordRestoreComponent
    }

    /**
     * Uses RouterViewModelFactory, whereas the account-choice and email components use
     * ViewModelComponentFactory.
     */
    interface PasswordRestoreDependencies : RouterViewModelFactory<PasswordRestoreViewModel, AppRouter>

}
