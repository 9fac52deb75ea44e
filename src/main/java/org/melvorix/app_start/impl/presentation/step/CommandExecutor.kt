/*
 * Runs a list of commands in one supervisor scope. Each command still in the INITIALIZED state
 * starts either at once or, when it has dependencies, after all of them report COMPLETED. state
 * merges every command's state into one step state. It emits COMPLETED once all commands have
 * completed, and at that point it cancels the scope.
 */
package org.melvorix.app_start.impl.presentation.step

import command.BaseCommand
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.plus
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.ui_common.utils.launchCatching

class CommandExecutor(val commands: List<BaseCommand>) {

    /**
     * SupervisorJob keeps one failed child from cancelling the other commands and watchers.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    val state: Flow<StepState> = combine(commands.map { it.state }) { commandsState ->
        if (commandsState.all { it == CommandState.COMPLETED }) {
            // This is the class's own cancel, which stops the dependency watchers and anything
            // still running in the scope.
            cancel()
            StepState.COMPLETED
        } else {
            StepState.NOT_COMPLETED
        }
    }.distinctUntilChanged()

    fun execute(coroutineDispatchers: CoroutineDispatchers) {
        commands.forEach { command ->
            if (command.state.value == CommandState.INITIALIZED) {
                val requires = command.dependencies
                if (requires == null) {
                    command.execute(scope)
                } else {
                    // Start the command once every command it depends on has completed
                    combine(
                        requires.map {
                            it.state
                        }
                    ) { states ->
                        if (states.all { it == CommandState.COMPLETED }) {
                            command.execute(scope)
                        }
                    }.launchCatching(
                        scope = scope + coroutineDispatchers.dispatcher(),
                        onError = {
                            handleError(it)
                        }
                    )
                }
            }
        }
    }

    private suspend fun handleError(e: Throwable) {
        // Failures in a watcher are only printed, so the waiting command is never started.
        e.printStackTrace()
    }

    fun cancel() {
        scope.cancel()
    }
}
