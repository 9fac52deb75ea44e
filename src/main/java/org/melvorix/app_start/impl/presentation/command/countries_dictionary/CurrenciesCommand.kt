/*
 * Loads the currencies dictionary on the IO dispatcher as a start-up command under the
 * COUNTRIES_DICTIONARY step. The CURRENCIES request key tells it apart from
 * CountriesWithMasksCommand. Calling execute sets IN_PROGRESS. The launched coroutine finishes in
 * COMPLETED when the use case returns, or in FAILED when it throws, with the error then passed to
 * handleError.
 */
package org.melvorix.app_start.impl.presentation.command.countries_dictionary

import com.melvorix.onexcore.Logger
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.domain.usecase.GetCurrenciesUseCase
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.CountriesDictionaryRequestKey
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchSafe
import requestkey.RequestKey

internal class CurrenciesCommand(
    logger: Logger,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseCommand(logger) {
    override val stepKey: AppStartStepKey = AppStartStepKey.COUNTRIES_DICTIONARY
    override val requestKey: RequestKey = CountriesDictionaryRequestKey.CURRENCIES
    override val state: MutableStateFlow<CommandState> = MutableStateFlow(CommandState.INITIALIZED)
    override var subCommands: List<BaseCommand>? = null

    override fun execute(coroutineScope: CoroutineScope) {
        state.value = CommandState.IN_PROGRESS
        // The error callback sets FAILED before calling handleError, so the state already reads
        // FAILED while the error is being handled.
        coroutineScope.launchSafe(
            context = coroutineDispatchers.io(),
            onError = {
                AppLog.log("ALARM1 ERROR loadCurrencies: ${it.localizedMessage}")
                state.value = CommandState.FAILED
                handleError(it)
            }
        ) {
            AppLog.log("ALARM1 START loadCurrencies")
            getCurrenciesUseCase()
            AppLog.log("ALARM1 END loadCurrencies")
            // Reached only when getCurrenciesUseCase returns normally, so COMPLETED is never
            // written after a thrown error.
            state.value = CommandState.COMPLETED
        }
    }
}
