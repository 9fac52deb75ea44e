/*
 * Loads the remote config on the IO dispatcher as one start-up command under the CONFIG step, then
 * applies the language code and marks the command completed. Calling execute moves state from
 * INITIALIZED to IN_PROGRESS. It reaches COMPLETED only through the onSuccess callback given to
 * launchSafe, after setLangCodeScenario has run. A thrown error goes to handleError from
 * BaseCommand instead.
 */
package org.melvorix.app_start.impl.presentation.command.config

import com.melvorix.onexcore.Logger
import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import org.melvorix.app_start.impl.presentation.model.ConfigRequestKey
import org.melvorix.remoteconfig.domain.usecases.LoadRemoteConfigWithRetryUseCase
import org.melvorix.remoteconfig.domain.usecases.SetLangCodeScenario
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.launchSafe
import requestkey.RequestKey

internal class RemoteConfigCommand(
    logger: Logger,
    private val loadRemoteConfigWithRetryUseCase: LoadRemoteConfigWithRetryUseCase,
    private val setLangCodeScenario: SetLangCodeScenario,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseCommand(logger) {

    override val stepKey: AppStartStepKey = AppStartStepKey.CONFIG
    override val requestKey: RequestKey = ConfigRequestKey.REMOTE_CONFIG
    override val state: MutableStateFlow<CommandState> = MutableStateFlow(CommandState.INITIALIZED)
    override var subCommands: List<BaseCommand>? = null

    override fun execute(coroutineScope: CoroutineScope) {
        // Written synchronously before launching, so the state already reads IN_PROGRESS before
        // the coroutine starts.
        state.value = CommandState.IN_PROGRESS
        coroutineScope.launchSafe(
            context = coroutineDispatchers.io(),
            onError = {
                AppLog.log("ALARM1 ERROR load remote config: ${it.localizedMessage}")
                handleError(it)
            },
            onSuccess = {
                setLangCodeScenario()
                state.value = CommandState.COMPLETED
            }
        ) {
            AppLog.log("ALARM1 START load remote config")
            // The retrying load is awaited here, and the START and END logs bracket it, so an END
            // entry is written only when this call returns without throwing.
            loadRemoteConfigWithRetryUseCase()
            AppLog.log("ALARM1 END load remote config")
        }
    }
}
