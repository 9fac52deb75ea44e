package org.melvorix.ui_common.utils.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps one value for [timeoutMillis] after it is put, then drops it; the drop is timed on
 * [dispatcher]. Until a value is put, and once it is dropped, the cache is expired.
 */
class MemoryAutoCleanCache<T : Any>(
    dispatcher: CoroutineDispatcher,
    private val timeoutMillis: Long
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val value = MutableStateFlow<T?>(null)
    private var cleanJob: Job? = null

    /** The value each time one is put; nothing while there is none. */
    fun observe(): Flow<T> = value.filterNotNull()

    /** Keeps [item] for a new full timeout. */
    @Synchronized
    fun put(item: T) {
        cleanJob?.cancel()
        value.value = item
        cleanJob = scope.launch {
            delay(timeoutMillis)
            synchronized(this@MemoryAutoCleanCache) {
                if (isActive) value.value = null
            }
        }
    }

    fun isExpired(): Boolean = value.value == null
}
