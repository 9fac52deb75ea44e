package pu

import qu.AppleFortuneGame

/** The Apple Fortune game: its server calls and the game kept from the last one. */
interface AppleFortuneRepository {
    suspend fun getActiveGame(gameType: Long): AppleFortuneGame

    fun clearLocalGame()

    fun getLocalGame(): AppleFortuneGame

    suspend fun makeAction(userId: Long, actionStep: Int, choiceColumnPosition: Int, gameType: Long): AppleFortuneGame

    suspend fun getWin(userId: Long, actionStep: Int, gameType: Long): AppleFortuneGame

    suspend fun createGame(userId: Long, bonusId: Long, walletId: Long, betSum: Double, gameType: Long): AppleFortuneGame
}
