/*
 * Tracks two independent running flags, each changed only through its own setter, and merges them
 * into one Boolean stream.
 */
package org.melvorix.game_broadcasting.impl.data.datasources.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class BroadcastingServiceStateDataSource {
    
    /**
     * Both flags start false, so the combined stream's first value is false until a setter turns
     * one on.
     */
    private val _runningState = MutableStateFlow(false)
    
    private val _secondaryRunningState = MutableStateFlow(false)
    
    // Emits true while either of the two services is running.
    fun broadcastingServiceRunningStream(): Flow<Boolean> =
        combine(_runningState, _secondaryRunningState) { primary, secondary ->
            primary || secondary
        }
    
    /**
     * combine does not drop repeats, so changing this flag while the other is true emits true
     * again.
     */
    fun setRunning(running: Boolean) {
        _runningState.value = running
    }
    
    fun setSecondaryRunning(running: Boolean) {
        _secondaryRunningState.value = running
    }
}
