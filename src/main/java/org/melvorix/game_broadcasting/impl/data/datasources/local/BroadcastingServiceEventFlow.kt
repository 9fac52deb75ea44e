/*
 * Relays BroadcastingServiceEvent values through one shared flow. emitServiceEvent pushes into the
 * mutable flow, and callers collect it through serviceEvents, a read-only view.
 */
package org.melvorix.game_broadcasting.impl.data.datasources.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import broadcastingmodels.BroadcastingServiceEvent
import org.melvorix.ui_common.utils.flows.eventSharedFlow

class BroadcastingServiceEventFlow {
    private val _serviceEvents: MutableSharedFlow<BroadcastingServiceEvent> = eventSharedFlow()
    
    val serviceEvents: Flow<BroadcastingServiceEvent>
        get() = _serviceEvents
    
    suspend fun emitServiceEvent(serviceEvent: BroadcastingServiceEvent) {
        _serviceEvents.emit(serviceEvent)
    }
}
