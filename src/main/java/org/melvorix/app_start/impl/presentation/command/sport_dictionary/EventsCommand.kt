/*
 * Loads events as a step of app start: execute runs GetEventsUseCase on the io dispatcher and
 * tracks the outcome in state. State goes from INITIALIZED to IN_PROGRESS synchronously, then to
 * COMPLETED after the use case returns or to FAILED if it throws.
 */
package org.melvorix.app_start.impl.presentation.command.sport_dictionary

import com.melvorix.onexcore.Logger
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.domain.usecase.GetEventsUseCase
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.SportDictionaryRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchCatching
import requestkey.RequestKey

class EventsCommand(
    logger: Logger,
    private val getEventsUseCase: GetEventsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCommand(logger) {

    override val stepKey = AppStartStepKey.SPORT_DICTIONARY

    /**
     * EVENTS distinguishes this command from the other commands that share the SPORT_DICTIONARY
     * step.
     */
    override val requestKey: RequestKey = SportDictionaryRequestKey.EVENTS

    override val state = MutableStateFlow(CommandState.INITIALIZED)

    /**
     * Null means no nested commands run under this one.
     */
    override var subCommands: List<BaseCommand>? = null

    override fun execute(coroutineScope: CoroutineScope) {
        // This is written synchronously, before the coroutine starts, so the caller observes
        // IN_PROGRESS at once.
        state.value = CommandState.IN_PROGRESS

        // FAILED is published before the error is forwarded to onError, so anything reacting to
        // that call already sees the failed state.
        coroutineScope.launchCatching(
            block = {
                AppLog.log("ALARM1 START loadEvents")
                getEventsUseCase()
                AppLog.log("ALARM1 END loadEvents")
                state.value = CommandState.COMPLETED
            },
            onError = {
                AppLog.log("ALARM1 ERROR loadEvents: ${it.localizedMessage}")
                state.value = CommandState.FAILED
                onError(it)
            },
            dispatcher = coroutineDispatchers.io
        )
    }
}
