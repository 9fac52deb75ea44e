/*
 * Refreshes and stores the prophylaxis model using the local and remote data sources.
 * updateProphylaxis turns an empty domain or any thrown failure into an Error model, writes the
 * result to local state and notifies the background executor, so observers of prophylaxisFlow see
 * every outcome. Under the local source's mutex, a Loaded model still inside the three-minute
 * window is reused; otherwise the remote source is queried.
 */
package org.melvorix.prophylaxis.impl.prophylaxis.data

import api.ProphylaxisBackgroundExecutor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import model.ProphylaxisModel
import repository.ProphylaxisRepository

class ProphylaxisRepositoryImpl(
    private val prophylaxisLocalDataSource: ProphylaxisLocalDataSource,
    private val prophylaxisRemoteDataSource: ProphylaxisRemoteDataSource,
    private val prophylaxisExecutor: ProphylaxisBackgroundExecutor
) : ProphylaxisRepository {

    override val prophylaxisFlow: Flow<ProphylaxisModel> get() = prophylaxisLocalDataSource.prophylaxisFlow

    override val prophylaxisEnabledFlow: Flow<Boolean> get() = prophylaxisLocalDataSource.prophylaxisEnabledFlow

    override val prophylaxis: ProphylaxisModel get() = prophylaxisLocalDataSource.prophylaxis

    override fun clear() = prophylaxisLocalDataSource.clear()

    override fun enableProphylaxis() = prophylaxisLocalDataSource.enableProphylaxis()

    override suspend fun updateProphylaxis(testProphylaxisEnabled: Boolean, domain: String, currentTime: Long): ProphylaxisModel {
        // runCatching also catches CancellationException from the suspend call, so a cancelled
        // refresh is stored as an Error model too.
        val prophylaxis = kotlin.runCatching {
            if(domain.isNotEmpty()) {
                updateDataProphylaxis(testProphylaxisEnabled, domain, currentTime)
            } else ProphylaxisModel.Error(Throwable(), System.currentTimeMillis())
        }.getOrElse { ProphylaxisModel.Error(it, System.currentTimeMillis()) }
        prophylaxisLocalDataSource.setProphylaxis(prophylaxis)
        prophylaxisExecutor.onProphylaxisUpdated(prophylaxis)
        return prophylaxis
    }

    private suspend fun updateDataProphylaxis(testProphylaxisEnabled: Boolean, domain: String, currentTime: Long): ProphylaxisModel {
        prophylaxisLocalDataSource.mutex.withLock {
            // currentTime arrives in seconds and is converted to milliseconds. For example, 1000 s
            // becomes 1,000,000 ms, which is compared with the stored timestamp plus 180,000 ms.
            val currentTimeMilliSeconds = currentTime * 1000
            val current = prophylaxisLocalDataSource.prophylaxis
            // A loaded state younger than cacheTimeout is reused instead of requesting it again
            return if(currentTimeMilliSeconds < current.timestamp+cacheTimeout && current is ProphylaxisModel.Loaded) current else {
                prophylaxisRemoteDataSource.requestProphylaxis(domain, testProphylaxisEnabled, currentTime)
            }
        }
    }

    companion object {
        /**
         * Three minutes expressed as 180,000 milliseconds.
         */
        private val cacheTimeout = 3.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }
}
