/*
 * Bundles the use cases, services and UI helpers that the two-factor authentication component
 * needs as public read-only values, so the component factory can take them as a single argument.
 */
package twofactor

import coroutines.CoroutineDispatchers
import org.melvorix.analytics.domain.LogManager
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.AppScreensProvider
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.uikit.components.dialog.DialogManager
import resources.ResourceManager
import userprofile.LoginUserAfterVerificationUseCase
import userprofile.UpdateLogonInfoUseCase
import userprofile.UpdateUserPassUseCase
import userprofile.UpdateUserProfileInfoScenario

/**
 * Holds thirteen values fixed at construction. getRemoteConfigUseCase holds a RemoteConfigUseCase,
 * so although its name reads like a getter it is an ordinary val.
 */
class TwoFactorAuthenticationDependenciesModule(
    val getRemoteConfigUseCase: RemoteConfigUseCase,
    val resourceManager: ResourceManager,
    val coroutineDispatchers: CoroutineDispatchers,
    val errorHandler: ErrorHandler,
    val logManager: LogManager,
    val updateUserProfileInfoScenario: UpdateUserProfileInfoScenario,
    val loginUserAfterVerificationUseCase: LoginUserAfterVerificationUseCase,
    val updateLogonInfoUseCase: UpdateLogonInfoUseCase,
    val updateUserPassUseCase: UpdateUserPassUseCase,
    val connectionObserver: ConnectionObserver,
    val appScreensProvider: AppScreensProvider,
    val actionDialogManager: DialogManager,
    val snackbarManager: SnackbarManager,
)
