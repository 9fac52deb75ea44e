package command

import com.melvorix.onexcore.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.app_start.impl.presentation.model.AppStartStepKey
import requestkey.RequestKey

/**
 * One request of an app-start step. A command waits for the commands in dependencies (its
 * subCommands) to complete before it runs; a failure marks it FAILED.
 */
abstract class BaseCommand(private val logger: Logger) {

    abstract val stepKey: AppStartStepKey

    abstract val requestKey: RequestKey

    abstract val state: MutableStateFlow<CommandState>

    open var subCommands: List<BaseCommand>? = null

    open val dependencies: List<BaseCommand>? get() = subCommands

    abstract fun execute(coroutineScope: CoroutineScope)

    fun handleError(throwable: Throwable) = onError(throwable)

    fun onError(throwable: Throwable) {
        state.value = CommandState.FAILED
        logger.log("$stepKey/$requestKey failed: ${throwable.message}")
    }
}
