/*
 * Domain-side contract for the game-event cache: entries are read keyed by GameKey but removed by
 * a game's Long id.
 */
package gameeventdomain

import eventmodel.Event
import gameeventmodel.GameEventItem
import gamemodel.GameKey

/** The cache of games' events. */
interface GameEventCache {
    fun getGameEvents(): Map<GameKey, GameEventItem>

    fun isCacheEmpty(): Boolean

    fun removeGameEvent(gameId: Long)

    fun saveGameZip(gameZip: Event)

    fun setCoefsCut(coefsCut: Boolean)
}
