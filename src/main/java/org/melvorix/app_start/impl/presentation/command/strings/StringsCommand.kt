/*
 * Loads the app strings as one start-up step and reports its progress through a state flow.
 * execute sets IN_PROGRESS at once, then runs the strings use case on the IO dispatcher. Success
 * sets COMPLETED, while any thrown error sets FAILED and is passed to onError.
 */
package org.melvorix.app_start.impl.presentation.command.strings

import com.melvorix.onexcore.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import requestkey.RequestKey
import command.BaseCommand
import org.melvorix.app_start.impl.domain.usecase.GetAppStringsUseCase
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.StringsRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchSafely
import coroutines.CoroutineDispatchers

class StringsCommand(
    logger: Logger,
    private val getAppStringsUseCase: GetAppStringsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCommand(logger) {

    /**
     * Null means this step lists no other commands it must wait for.
     */
    override val dependencies: List<BaseCommand>? = null

    override val stepKey: AppStartStepKey
        get() = AppStartStepKey.STRINGS

    override val requestKey: RequestKey
        get() = StringsRequestKey.STRINGS

    override val state: MutableStateFlow<CommandState> = MutableStateFlow(CommandState.INITIALIZED)

    override fun execute(coroutineScope: CoroutineScope) {
        // Set before launching, so observers see IN_PROGRESS even while the coroutine is still
        // queued.
        state.value = CommandState.IN_PROGRESS
        coroutineScope.launchSafely({
            AppLog.logger.log("ALARM1 ERROR getStrings: ${it.localizedMessage}")
            state.value = CommandState.FAILED
            onError(it)
        }, context = coroutineDispatchers.io()) {
            AppLog.logger.log("ALARM1 START getStrings")
            getAppStringsUseCase()
            AppLog.logger.log("ALARM1 END getStrings")
            // Only reached when the use case returns without throwing.
            state.value = CommandState.COMPLETED
        }
    }
}
