/*
 * Device-side store of game events keyed by GameKey; its five members have the same signatures as
 * GameEventCache's.
 */
package gameeventdata

import eventmodel.Event
import gameeventmodel.GameEventItem
import gamemodel.GameKey

/** The games' events kept on the device. */
interface GameEventLocalDataSource {
    fun getGameEvents(): Map<GameKey, GameEventItem>

    fun isCacheEmpty(): Boolean

    fun removeGameEvent(gameId: Long)

    fun saveGameZip(gameZip: Event)

    fun setCoefsCut(coefsCut: Boolean)
}
