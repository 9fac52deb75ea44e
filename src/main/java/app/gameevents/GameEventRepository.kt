/*
 * Implements the game event cache contract as a thin pass-through: each read, removal, save and
 * flag update goes straight to one local data source. The repository keeps no state of its own, so
 * the data source alone decides what is cached.
 */
package app.gameevents

import gameeventdata.GameEventLocalDataSource
import gameeventmodel.GameEventItem
import gamemodel.GameKey
import gameeventdomain.GameEventCache
import eventmodel.Event

class GameEventRepository(
    private val gameEventLocalDataSource: GameEventLocalDataSource,
) : GameEventCache {

    override fun getGameEvents(): Map<GameKey, GameEventItem> = gameEventLocalDataSource.getGameEvents()

    override fun isCacheEmpty(): Boolean = gameEventLocalDataSource.isCacheEmpty()

    /**
     * Removal takes a numeric game id, not the GameKey that keys the map returned by
     * getGameEvents.
     */
    override fun removeGameEvent(gameId: Long) {
        gameEventLocalDataSource.removeGameEvent(gameId)
    }

    override fun saveGameZip(gameZip: Event) {
        gameEventLocalDataSource.saveGameZip(gameZip)
    }

    /**
     * This only forwards the flag; how it affects stored coefficients is decided by the data
     * source.
     */
    override fun setCoefsCut(coefsCut: Boolean) {
        gameEventLocalDataSource.setCoefsCut(coefsCut)
    }
}
