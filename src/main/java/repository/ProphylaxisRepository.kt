/*
 * Maintenance-mode state: flows of the model and its switch, the current model, and a server
 * refresh.
 */
package repository

import kotlinx.coroutines.flow.Flow
import model.ProphylaxisModel

interface ProphylaxisRepository {
    val prophylaxisFlow: Flow<ProphylaxisModel>
    val prophylaxisEnabledFlow: Flow<Boolean>
    val prophylaxis: ProphylaxisModel
    fun clear()
    fun enableProphylaxis()
    suspend fun updateProphylaxis(testProphylaxisEnabled: Boolean, domain: String, currentTime: Long): ProphylaxisModel
}
