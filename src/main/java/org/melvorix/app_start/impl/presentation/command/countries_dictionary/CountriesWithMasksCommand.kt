/*
 * Loads the countries-with-masks dictionary on the IO dispatcher as a start-up command under the
 * COUNTRIES_DICTIONARY step. CurrenciesCommand shares that step key but uses its own request key.
 * Calling execute moves state from INITIALIZED to IN_PROGRESS. The launched coroutine then ends it
 * in COMPLETED, or in FAILED on a thrown error before that error is passed to handleError.
 */
package org.melvorix.app_start.impl.presentation.command.countries_dictionary

import com.melvorix.onexcore.Logger
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.domain.usecase.GetCountriesWithMasksUseCase
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.CountriesDictionaryRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchSafe
import requestkey.RequestKey

internal class CountriesWithMasksCommand(
    logger: Logger,
    private val getCountriesWithMasksUseCase: GetCountriesWithMasksUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseCommand(logger) {
    override val stepKey: AppStartStepKey = AppStartStepKey.COUNTRIES_DICTIONARY
    override val requestKey: RequestKey = CountriesDictionaryRequestKey.COUNTRIES_WITH_MASKS
    override val state: MutableStateFlow<CommandState> = MutableStateFlow(CommandState.INITIALIZED)
    override var subCommands: List<BaseCommand>? = null

    override fun execute(coroutineScope: CoroutineScope) {
        // Written before launchSafe is called, so observers see IN_PROGRESS at once rather than
        // after the coroutine is scheduled.
        state.value = CommandState.IN_PROGRESS
        coroutineScope.launchSafe(
            context = coroutineDispatchers.io(),
            onError = {
                AppLog.log("ALARM1 ERROR loadCountriesWithMasks: ${it.localizedMessage}")
                state.value = CommandState.FAILED
                handleError(it)
            }
        ) {
            AppLog.log("ALARM1 START loadCountriesWithMasks")
            getCountriesWithMasksUseCase()
            AppLog.log("ALARM1 END loadCountriesWithMasks")
            // Set inside the block, so it runs only after the use case returns without throwing;
            // unlike RemoteConfigCommand, no onSuccess callback is passed here.
            state.value = CommandState.COMPLETED
        }
    }
}
