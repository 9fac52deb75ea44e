/*
 * Keeps the in-memory prophylaxis state as two state flows: the current model and an enabled flag.
 * It exposes them read-only as flows, plus a snapshot getter. The repository holds the shared
 * mutex around its cache check and refresh.
 */
package org.melvorix.prophylaxis.impl.prophylaxis.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import model.ProphylaxisModel

class ProphylaxisLocalDataSource {

    private val prophylaxisState = MutableStateFlow<ProphylaxisModel>(ProphylaxisModel.Loaded(0))

    val prophylaxisFlow: Flow<ProphylaxisModel> get() = prophylaxisState

    private var prophylaxisEnabledState = MutableStateFlow(false)

    val prophylaxisEnabledFlow: Flow<Boolean> get() = prophylaxisEnabledState

    val prophylaxis: ProphylaxisModel get() = prophylaxisState.value

    val mutex = Mutex()

    /**
     * The flag is only ever set to true here, and clear() leaves it untouched.
     */
    fun enableProphylaxis() { prophylaxisEnabledState.value = true }

    fun setProphylaxis(prophylaxis: ProphylaxisModel) {
        prophylaxisState.value = prophylaxis
    }

    fun clear() {
        prophylaxisState.value = ProphylaxisModel.Loaded(0)
    }
}
