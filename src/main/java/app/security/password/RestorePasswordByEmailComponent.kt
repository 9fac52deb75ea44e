/*
 * Declares the injection contract for the email step of password restore. Its factory takes the
 * most inputs of these components. These include captcha loading and collecting, lost-password and
 * captcha analytics, token refreshing, CryptoPassManager, request parameters, email and password
 * screen factories, and the restore local data source. The built component injects
 * RestorePasswordByEmailFragment. Its dependencies interface supplies
 * RestorePasswordByEmailViewModel through ViewModelComponentFactory keyed to AppRouter.
 */
package app.security.password

import com.melvorix.onexcore.utils.LogManager
import com.melvorix.onexuser.domain.managers.TokenRefresher
import com.melvorix.onexuser.domain.usecases.GetProfileUseCase
import com.melvorix.onexuser.domain.user.usecases.GetAuthorizationStateUseCase
import com.melvorix.security.impl.data.restore.datasource.PasswordRestoreLocalDataSource
import com.melvorix.security.impl.presentation.password.restore.base_screen.child.email.RestorePasswordByEmailFragment
import com.melvorix.security.impl.presentation.password.restore.base_screen.child.email.RestorePasswordByEmailViewModel
import crypto.CryptoPassManager
import screens.EmailScreenFactory
import screens.PasswordScreenFactory
import captchascenario.LoadCaptchaScenario
import captchausecases.CollectCaptchaUseCase
import requestparams.RequestParamsDataSource
import network.ServiceGenerator
import common.CoroutinesLib
import common.ViewModelComponentFactory
import resourcemanager.ResourceManager
import org.melvorix.analytics.domain.scope.CaptchaAnalytics
import org.melvorix.analytics.domain.scope.LostPasswordAnalytics
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.uikit.components.dialog.DialogManager

interface RestorePasswordByEmailComponent {

    interface RestorePasswordByEmailComponentFactory {
        /**
         * All twenty arguments are required, with no defaults. Positional callers must keep this
         * exact order, because adjacent parameters such as the two analytics scopes have different
         * types and would fail to compile if swapped.
         */
        fun create(
            coroutinesLib: CoroutinesLib,
            actionDialogManager: DialogManager,
            errorHandler: ErrorHandler,
            passwordScreenFactory: PasswordScreenFactory,
            logManager: LogManager,
            restorePasswordAnalytics: LostPasswordAnalytics,
            captchaAnalytics: CaptchaAnalytics,
            getRemoteConfigUseCase: RemoteConfigUseCase,
            loadCaptchaScenario: LoadCaptchaScenario,
            collectCaptchaUseCase: CollectCaptchaUseCase,
            passwordRestoreLocalDataSource: PasswordRestoreLocalDataSource,
            getAuthorizationStateUseCase: GetAuthorizationStateUseCase,
            getProfileUseCase: GetProfileUseCase,
            serviceGenerator: ServiceGenerator,
            tokenRefresher: TokenRefresher,
            iCryptoPassManager: CryptoPassManager,
            resourceManager: ResourceManager,
            emailScreenFactory: EmailScreenFactory,
            requestParamsDataSource: RequestParamsDataSource,
            snackbarManager: SnackbarManager,
        ): RestorePasswordByEmailComponent
    }

    /**
     * Has the same shape as the account-choice dependencies. Both screens therefore get their view
     * models through one contract with AppRouter.
     */
    interface RestorePasswordByEmailDependencies :
        ViewModelComponentFactory<RestorePasswordByEmailViewModel, AppRouter>

    /**
     * The only member the component itself declares. Everything else is a nested type.
     */
    fun inject(fragment: RestorePasswordByEmailFragment)
}
