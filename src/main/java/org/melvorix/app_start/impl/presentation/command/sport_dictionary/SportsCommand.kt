/*
 * Loads the sports list as a step of app start. Execute calls GetSportsUseCase on the io
 * dispatcher inside launchCatching and exposes the result as a state value. State starts at
 * INITIALIZED, becomes IN_PROGRESS on execute, and ends at COMPLETED or FAILED depending on
 * whether the use case returns or throws.
 */
package org.melvorix.app_start.impl.presentation.command.sport_dictionary

import com.melvorix.onexcore.Logger
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.domain.usecase.GetSportsUseCase
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.SportDictionaryRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchCatching
import requestkey.RequestKey

class SportsCommand(
    logger: Logger,
    private val getSportsUseCase: GetSportsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCommand(logger) {

    override val stepKey = AppStartStepKey.SPORT_DICTIONARY

    override val requestKey: RequestKey = SportDictionaryRequestKey.SPORTS

    /**
     * State starts at INITIALIZED, and only execute changes it.
     */
    override val state = MutableStateFlow(CommandState.INITIALIZED)

    /**
     * Null here means this command has no nested commands.
     */
    override var subCommands: List<BaseCommand>? = null

    override fun execute(coroutineScope: CoroutineScope) {
        state.value = CommandState.IN_PROGRESS

        // The log lines bracket the use case call. COMPLETED is set last, so it marks the point at
        // which loading has finished.
        coroutineScope.launchCatching(
            block = {
                AppLog.log("ALARM1 START loadSports")
                getSportsUseCase()
                AppLog.log("ALARM1 END loadSports")
                state.value = CommandState.COMPLETED
            },
            onError = {
                AppLog.log("ALARM1 ERROR loadSports: ${it.localizedMessage}")
                state.value = CommandState.FAILED
                onError(it)
            },
            dispatcher = coroutineDispatchers.io
        )
    }
}
