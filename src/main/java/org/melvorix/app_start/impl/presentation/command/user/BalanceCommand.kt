/*
 * Refreshes the user's balances as a start-up step that depends on the user command. execute marks
 * the state IN_PROGRESS. For an authorized user it then loads balances with retries on the
 * computation dispatcher; for an unauthorized user it finishes at once. A failure left after the
 * retries sets FAILED and goes to onError.
 */
package org.melvorix.app_start.impl.presentation.command.user

import com.melvorix.onexcore.Logger
import com.melvorix.onexcore.utils.ext.runWithRetry
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase
import com.melvorix.onexuser.domain.user.usecases.GetAuthorizationStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import requestkey.RequestKey
import command.BaseCommand
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.UserRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchSafely
import coroutines.CoroutineDispatchers

class BalanceCommand(
    logger: Logger,
    userCommand: UserCommand,
    private val updateUserBalancesUseCase: UpdateUserBalancesUseCase,
    private val getAuthorizationStateUseCase: GetAuthorizationStateUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCommand(logger) {

    override val stepKey: AppStartStepKey
        get() = AppStartStepKey.USER

    override val requestKey: RequestKey
        get() = UserRequestKey.BALANCE

    /**
     * Lists the user command as a prerequisite, under the same USER step key.
     */
    override val dependencies: List<BaseCommand> = listOf(userCommand)

    /**
     * Starts INITIALIZED, and execute moves it through IN_PROGRESS to COMPLETED or FAILED.
     */
    override val state: MutableStateFlow<CommandState> = MutableStateFlow(CommandState.INITIALIZED)

    override fun execute(coroutineScope: CoroutineScope) {
        state.value = CommandState.IN_PROGRESS
        // Balances are only loaded for authorized users
        if (getAuthorizationStateUseCase.isAuthorized()) {
            coroutineScope.launchSafely({
                AppLog.logger.log("ALARM1 ERROR getBalance: ${it.localizedMessage}")
                state.value = CommandState.FAILED
                onError(it)
            }, context = coroutineDispatchers.computation()) {
                AppLog.logger.log("ALARM1 START getBalance")
                runWithRetry("updateUserBalancesUseCase", 5L) {
                    updateUserBalancesUseCase()
                }.getOrThrow()
                AppLog.logger.log("ALARM1 END getBalance")
                state.value = CommandState.COMPLETED
            }
        } else {
            // No balance call is made here, and the step is marked COMPLETED rather than left
            // IN_PROGRESS.
            state.value = CommandState.COMPLETED
        }
    }
}
