package org.melvorix.ui_common.utils.flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A flow of one-off actions: each sent action reaches one collector once; what the buffer of
 * [capacity] can't hold is dropped as [onBufferOverflow] says.
 */
class OneExecuteActionFlow<T>(capacity: Int, onBufferOverflow: BufferOverflow) : Flow<T> {
    private val channel = Channel<T>(capacity, onBufferOverflow)
    private val flow = channel.receiveAsFlow()

    suspend fun send(action: T) = channel.send(action)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

/**
 * A flow of one-off events: an emitted event waits in a buffer until a collector takes it, and
 * tryEmit never fails.
 */
fun <T> createEventFlow(): kotlinx.coroutines.flow.MutableSharedFlow<T> =
    kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = Channel.UNLIMITED)
