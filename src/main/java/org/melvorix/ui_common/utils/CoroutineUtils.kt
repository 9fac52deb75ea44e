package org.melvorix.ui_common.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Runs block in context; a throwable other than cancellation goes to onError instead of the scope.
 */
fun CoroutineScope.launchSafely(
    onError: (Throwable) -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launchSafe(context = context, onError = onError, block = block)

/**
 * As launchSafely, with onSuccess called after block returns normally.
 */
fun CoroutineScope.launchSafe(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: (Throwable) -> Unit,
    onSuccess: () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
        return@launch
    }
    onSuccess()
}

/**
 * As launchSafe, run on dispatcher.
 */
fun CoroutineScope.launchSafe(
    dispatcher: CoroutineContext,
    onError: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit
): Job = launchSafe(context = dispatcher, onError = onError, block = block)

/**
 * As launchSafe, run on dispatcher.
 */
fun CoroutineScope.launchCatching(
    onError: suspend (Throwable) -> Unit,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(dispatcher) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    }
}

/**
 * Runs block on dispatcher after the delay; an error goes to onError. Cancelling the job before
 * the delay ends keeps block from running.
 */
fun CoroutineScope.launchWithDelay(
    delay: Long,
    unit: TimeUnit,
    dispatcher: CoroutineContext,
    onError: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit
): Job = launchSafe(context = dispatcher, onError = onError) {
    delay(unit.toMillis(delay))
    block()
}

/**
 * Collects the flow in scope; an error ends the collection and goes to onError.
 */
fun <T> Flow<T>.launchCatching(scope: CoroutineScope, onError: suspend (Throwable) -> Unit): Job =
    catch { onError(it) }.launchIn(scope)

fun <T> Flow<T>.collectIn(scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
    catch { onError(it) }.launchIn(scope)
