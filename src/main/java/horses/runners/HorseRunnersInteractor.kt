/*
 * Loads the runners of one horse-racing game by passing its id to HorsesRunnersRepository and
 * returning that list unchanged.
 */
package horses.runners

import horsesdata.HorsesRunnersRepository
import horsesmodels.HorseRunner

class HorseRunnersInteractor(
    private val horsesRunnersRepository: HorsesRunnersRepository,
) {

    suspend fun loadRunners(gameId: String): List<HorseRunner> {
        return horsesRunnersRepository.loadRunners(gameId)
    }
}
