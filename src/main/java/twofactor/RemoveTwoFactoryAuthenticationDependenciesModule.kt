/*
 * Bundles the app-level objects the remove-two-factor component needs as plain public values, so
 * the component factory receives them in one argument instead of ten.
 */
package twofactor

import com.melvorix.onexuser.data.profile.ProfileRepository
import com.melvorix.onexuser.domain.managers.TokenRefresher
import coroutines.CoroutineDispatchers
import id.ServiceGenerator
import org.melvorix.ui_common.router.AppScreensProvider
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.uikit.components.dialog.DialogManager
import resources.ResourceManager

/**
 * All ten properties are read-only and fixed at construction, so changing any of them means
 * building a new module and passing that to a new component provider.
 */
class RemoveTwoFactoryAuthenticationDependenciesModule(
    val coroutineDispatchers: CoroutineDispatchers,
    val errorHandler: ErrorHandler,
    val serviceGenerator: ServiceGenerator,
    val tokenRefresher: TokenRefresher,
    val profileRepository: ProfileRepository,
    val connectionObserver: ConnectionObserver,
    val appScreensProvider: AppScreensProvider,
    val snackbarManager: SnackbarManager,
    val actionDialogManager: DialogManager,
    val resourceManager: ResourceManager,
)
