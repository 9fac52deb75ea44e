/*
 * Declares a source of game state: synchronous access to the current state and column count, plus
 * suspending calls for loading, bonus bets, actions and column choices, each returning the
 * resulting GameState.
 */
package app.zenvitra.api

import gamestate.GameState

interface GameStateSource {

    fun getCurrentState(): GameState

    fun getColumnCount(): Int

    fun setColumnCount(columnsCount: Int)

    fun reset()

    suspend fun loadGameState(gameType: Long): GameState

    suspend fun placeBonusBet(
        userId: Long,
        bonusId: Long,
        walletId: Long,
        betSum: Double,
        gameType: Long,
    ): GameState

    suspend fun performAction(
        userId: Long,
        actionStep: Int,
        gameType: Long,
    ): GameState

    suspend fun makeChoice(
        userId: Long,
        actionStep: Int,
        choiceColumnPosition: Int,
        gameType: Long,
    ): GameState
}
