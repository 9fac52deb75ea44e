package com.melvorix.onexcore.utils.ext

import kotlinx.coroutines.CancellationException

/**
 * Runs block up to retries times, until it returns; the result holds the last error otherwise.
 */
suspend fun <T> runWithRetry(name: String, retries: Long, block: suspend () -> T): Result<T> {
    var last: Throwable = IllegalArgumentException("$name: no attempt")
    repeat(retries.toInt()) {
        try {
            return Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            last = e
        }
    }
    return Result.failure(last)
}
