package org.melvorix.prophylaxis.impl.prophylaxis

import api.ProphylaxisBackgroundExecutor
import model.ProphylaxisModel
import org.melvorix.prophylaxis.impl.prophylaxis.data.ProphylaxisLocalDataSource

/**
 * Once a check finds the server in maintenance, prophylaxis is enabled: from then on the app's
 * HTTP client lets only the prophylaxis requests through (ProphylaxisInterceptor).
 */
class ProphylaxisBackgroundExecutorImpl(
    private val prophylaxisLocalDataSource: ProphylaxisLocalDataSource
) : ProphylaxisBackgroundExecutor {
    override fun onProphylaxisUpdated(prophylaxis: ProphylaxisModel) {
        if (prophylaxis.isActive) prophylaxisLocalDataSource.enableProphylaxis()
    }
}
