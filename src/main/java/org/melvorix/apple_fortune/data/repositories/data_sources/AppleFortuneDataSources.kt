package org.melvorix.apple_fortune.data.repositories.data_sources

import lu.AppleFortuneResponse
import lu.CreateGameRequest
import lu.GetActiveGameRequest
import lu.GetWinRequest
import lu.MakeActionRequest
import qu.AppleFortuneGame

/** The game kept in memory; an empty game until one is saved and after [clear]. */
class AppleFortuneLocalDataSource {
    private var game = AppleFortuneGame()

    fun save(game: AppleFortuneGame) {
        this.game = game
    }

    fun get(): AppleFortuneGame = game

    fun clear() {
        game = AppleFortuneGame()
    }
}

/** The Apple Fortune game server, each call made with the user's session token. */
interface AppleFortuneRemoteDataSource {
    suspend fun getActiveGame(token: String, request: GetActiveGameRequest): AppleFortuneResponse

    suspend fun makeAction(token: String, request: MakeActionRequest): AppleFortuneResponse

    suspend fun getWin(token: String, request: GetWinRequest): AppleFortuneResponse

    suspend fun createGame(token: String, request: CreateGameRequest): AppleFortuneResponse
}
