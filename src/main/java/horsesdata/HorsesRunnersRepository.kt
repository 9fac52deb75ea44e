/*
 * Suspending source of a horse race's runners, fetched by the game's string id.
 */
package horsesdata

import horsesmodels.HorseRunner

interface HorsesRunnersRepository {
    suspend fun loadRunners(gameId: String): List<HorseRunner>
}
