/*
 * Loads event groups during app start by running GetEventGroupsUseCase on the io dispatcher and
 * reporting progress through state. Calling execute moves state from INITIALIZED to IN_PROGRESS,
 * then to COMPLETED when the use case returns or to FAILED when it throws.
 */
package org.melvorix.app_start.impl.presentation.command.sport_dictionary

import com.melvorix.onexcore.Logger
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.domain.usecase.GetEventGroupsUseCase
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.SportDictionaryRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchCatching
import requestkey.RequestKey

class EventGroupsCommand(
    logger: Logger,
    private val getEventGroupsUseCase: GetEventGroupsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCommand(logger) {

    /**
     * This command shares its step with the events and sports commands, and requestKey tells the
     * three apart.
     */
    override val stepKey = AppStartStepKey.SPORT_DICTIONARY

    override val requestKey: RequestKey = SportDictionaryRequestKey.EVENT_GROUPS

    override val state = MutableStateFlow(CommandState.INITIALIZED)

    override var subCommands: List<BaseCommand>? = null

    override fun execute(coroutineScope: CoroutineScope) {
        // State is set before the launch, so reading it right after execute already shows
        // IN_PROGRESS.
        state.value = CommandState.IN_PROGRESS

        // COMPLETED follows the use case call, so observers never see it before loading ends. On
        // error, FAILED is set before the throwable is passed on.
        coroutineScope.launchCatching(
            block = {
                AppLog.log("ALARM1 START loadEventGroups")
                getEventGroupsUseCase()
                AppLog.log("ALARM1 END loadEventGroups")
                state.value = CommandState.COMPLETED
            },
            onError = {
                AppLog.log("ALARM1 ERROR loadEventGroups: ${it.localizedMessage}")
                state.value = CommandState.FAILED
                onError(it)
            },
            dispatcher = coroutineDispatchers.io
        )
    }
}
