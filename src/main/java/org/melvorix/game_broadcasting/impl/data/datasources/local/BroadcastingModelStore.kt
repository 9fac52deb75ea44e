/*
 * Holds the latest FirstModel and the latest SecondModel in two separate state slots. updateModel
 * routes each model to its slot by subtype, and the clear methods reset a slot to null. The
 * has-only checks read both slots at the moment of the call.
 */
package org.melvorix.game_broadcasting.impl.data.datasources.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import models.BroadcastingModel

class BroadcastingModelStore {
    
    private val _firstModelState = MutableStateFlow<BroadcastingModel.FirstModel?>(null)
    private val _secondModelState = MutableStateFlow<BroadcastingModel.SecondModel?>(null)
    
    /**
     * Nulls are filtered out, so after a clear, collectors keep the last model they saw, and new
     * collectors wait for the next update.
     */
    val firstModel: Flow<BroadcastingModel.FirstModel>
        get() = _firstModelState.filterNotNull()

    val secondModel: Flow<BroadcastingModel.SecondModel>
        get() = _secondModelState.filterNotNull()
    
    /**
     * A StateFlow skips a value equal to its current one, so sending an equal model again wakes no
     * collector.
     */
    fun updateModel(model: BroadcastingModel) {
        when (model) {
            is BroadcastingModel.FirstModel -> _firstModelState.value = model
            is BroadcastingModel.SecondModel -> _secondModelState.value = model
        }
    }
    
    fun clearFirstModel() {
        _firstModelState.value = null
    }
    
    fun clearSecondModel() {
        _secondModelState.value = null
    }
    
    fun hasOnlyFirstModel(): Boolean {
        return _firstModelState.value != null && _secondModelState.value == null
    }
    
    fun hasOnlySecondModel(): Boolean {
        return _firstModelState.value == null && _secondModelState.value != null
    }
}
