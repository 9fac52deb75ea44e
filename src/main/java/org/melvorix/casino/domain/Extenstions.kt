/*
 * Suspends the calling coroutine for a fixed three seconds.
 */
package org.melvorix.casino.domain

import kotlinx.coroutines.delay

suspend fun retryDelay() {
    // delay suspends without blocking the thread and throws CancellationException if cancelled.
    delay(3000)
}
