/*
 * Drives a logout dialog that runs either a simple logout, which may clear saved password data, or
 * an invisible logout. Each run sets the loading flow to false and calls the interactor on a
 * background dispatcher. It then stops the broadcasting service, turns shortcuts off, logs
 * analytics and publishes a completion state on the action flow. On failure the error goes to the
 * error handler and the loading flow returns to true.
 */
package org.melvorix.client1.features.logout

import analytics.AuthLogger
import analytics.AuthRegAnalytics
import androidx.lifecycle.viewModelScope
import broadcasting.GameBroadcastingService
import coroutines.CoroutineDispatchers
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import shortcuts.ShortCutManager

class LogoutDialogViewModel(
    private val logoutInteractor: LogoutInteractor,
    private val authRegAnalytics: AuthRegAnalytics,
    private val authLogger: AuthLogger,
    private val dispatchers: CoroutineDispatchers,
    private val gameBroadcastingServiceFactory: GameBroadcastingService,
    private val errorHandler: ErrorHandler,
    private val shortCutManager: ShortCutManager
) : BaseViewModel() {

    /**
     * Starts true; false marks a logout in progress, and only the error handlers set it back to
     * true.
     */
    private val loadingState = MutableStateFlow(true)
    /**
     * Holds the latest outcome for the dialog; stays EmptyState until showInitMessage or a logout
     * publishes something.
     */
    private val actionState = MutableStateFlow<LogoutState>(LogoutState.EmptyState)

    fun getActionFlow(): Flow<LogoutState> = actionState

    fun getLoadingFlow(): Flow<Boolean> = loadingState

    fun invisibleLogout() {
        // Runs on the IO dispatcher; unlike simpleLogout, a failure here publishes no action
        // state.
        viewModelScope.launchSafe(
            dispatcher = dispatchers.io,
            onError = {
                errorHandler.handleError(it)
                loadingState.value = true
            }
        ) {
            // The service stop and shortcut switch run only after this call returns, so a throwing
            // logout skips them.
            logoutInteractor.invisibleLogout(true)
            gameBroadcastingServiceFactory.stopService()
            shortCutManager.switchShortcuts(false)
            actionState.value = LogoutState.ActionAfterLogoutByInvisible
            authRegAnalytics.logLogoutDone()
        }
    }

    fun showInitMessage() {
        // Runs synchronously on the caller's thread, with no loading change.
        actionState.value = LogoutState.InitMessageText(logoutInteractor.needInitMessage())
    }

    fun startInvisibleLogout() {
        loadingState.value = false
        invisibleLogout()
    }

    fun trackLogoutCancel() {
        authRegAnalytics.logLogoutCancel()
    }

    fun confirmLogoutClearingPass() {
        authRegAnalytics.logLogoutClearPassword()
        authLogger.logoutClearPassword()
        // Passing true asks the interactor to clear password data; confirmLogoutKeepingPass passes
        // false.
        startSimpleLogout(true)
    }

    fun confirmLogoutKeepingPass() {
        authRegAnalytics.logLogoutKeepPassword()
        authLogger.logoutKeepPassword()
        startSimpleLogout(false)
    }

    fun simpleLogout(clearPassData: Boolean) {
        viewModelScope.launchSafe(
            dispatcher = dispatchers.default,
            onError = {
                errorHandler.handleError(it)
                if (it is UnknownHostException)
                    actionState.value = LogoutState.ShowConnectionError
                loadingState.value = true
            }
        ) {
            logoutInteractor.logout(clearPassData)
            gameBroadcastingServiceFactory.stopService()
            shortCutManager.switchShortcuts(false)
            authRegAnalytics.logLogoutDone()
            // Published after analytics here, whereas the invisible path publishes before logging.
            actionState.value = LogoutState.ActionAfterLogoutBySimple
        }
    }

    fun startSimpleLogout(clearPassData: Boolean) {
        loadingState.value = false
        simpleLogout(clearPassData)
    }

    /**
     * Values the dialog observes through getActionFlow.
     */
    sealed interface LogoutState {
        data class InitMessageText(val init: Boolean) : LogoutState
        data object ActionAfterLogoutByInvisible : LogoutState
        data object ActionAfterLogoutBySimple : LogoutState
        data object EmptyState : LogoutState
        data object ShowConnectionError : LogoutState
    }
}
