package api

import model.ProphylaxisModel

/**
 * Told of every prophylaxis state that the repository stores.
 */
interface ProphylaxisBackgroundExecutor {
    fun onProphylaxisUpdated(prophylaxis: ProphylaxisModel)
}
