/*
 * Runs the USER request of the app-start USER step. The command first marks itself in progress. A
 * guest completes at once. A signed-in user has the session token refreshed on the IO dispatcher,
 * and the command completes after that. Observers follow progress through the state flow.
 */
package org.melvorix.app_start.impl.presentation.command.user

import com.melvorix.onexcore.Logger
import com.melvorix.onexuser.domain.managers.TokenRefresher
import com.melvorix.onexuser.domain.user.usecases.GetAuthorizationStateUseCase
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.UserRequestKey
import org.melvorix.ui_common.utils.launchSafely
import requestkey.RequestKey

/**
 * The USER step's first request: a signed-in user's session gets a fresh token; a guest has none.
 */
class UserCommand(
    logger: Logger,
    private val getAuthorizationStateUseCase: GetAuthorizationStateUseCase,
    private val tokenRefresher: TokenRefresher,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseCommand(logger) {

    override val stepKey: AppStartStepKey get() = AppStartStepKey.USER

    override val requestKey: RequestKey get() = UserRequestKey.USER

    override val state: MutableStateFlow<CommandState> = MutableStateFlow(CommandState.INITIALIZED)

    /**
     * Each call sets IN_PROGRESS first. The guest path reaches COMPLETED synchronously, before
     * execute returns.
     */
    override fun execute(coroutineScope: CoroutineScope) {
        state.value = CommandState.IN_PROGRESS
        if (!getAuthorizationStateUseCase.isAuthorized()) {
            state.value = CommandState.COMPLETED
            return
        }
        // An exception from refreshToken goes to onError and skips the COMPLETED assignment.
        // COMPLETED is set only after refreshToken returns.
        coroutineScope.launchSafely(::onError, context = coroutineDispatchers.io()) {
            tokenRefresher.refreshToken()
            state.value = CommandState.COMPLETED
        }
    }
}
