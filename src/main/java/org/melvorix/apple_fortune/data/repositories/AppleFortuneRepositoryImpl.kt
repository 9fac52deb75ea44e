/*
 * Calls the remote apple-fortune game service and stores each resulting game state through a local
 * data source. Every remote method runs inside the token refresher, which supplies the token. Each
 * one reads the language from the request params, and game creation also reads the country id. The
 * game type is sent wrapped in a one-item list. The response value is then mapped to a game, saved
 * locally, and returned. Reading and clearing the local game go straight to the local source and
 * make no network call.
 */
package org.melvorix.apple_fortune.data.repositories

import com.melvorix.onexuser.domain.managers.TokenRefresher
import gd.RequestParamsDataSource
import ku.mapToAppleFortuneGame
import lu.CreateGameRequest
import lu.GetActiveGameRequest
import lu.GetWinRequest
import lu.MakeActionRequest
import org.melvorix.apple_fortune.data.repositories.data_sources.AppleFortuneLocalDataSource
import org.melvorix.apple_fortune.data.repositories.data_sources.AppleFortuneRemoteDataSource
import pu.AppleFortuneRepository
import qu.AppleFortuneGame

class AppleFortuneRepositoryImpl(
    private val remoteDataSource: AppleFortuneRemoteDataSource,
    private val localDataSource: AppleFortuneLocalDataSource,
    private val requestParamsDataSource: RequestParamsDataSource,
    private val tokenRefresher: TokenRefresher,
) : AppleFortuneRepository {

    /**
     * Here `it` is the token supplied by the refresher; the request asks only for the single given
     * game type.
     */
    override suspend fun getActiveGame(gameType: Long): AppleFortuneGame = tokenRefresher.executeWithToken {
        val lng = requestParamsDataSource.getLang()
        remoteDataSource.getActiveGame(
            token = it,
            request = GetActiveGameRequest(
                lng = lng,
                gameType = listOf(gameType)
            )
        ).value.let {
            mapToAppleFortuneGame(it)
        }.also {
            // The save runs only after mapping succeeds, so if the remote call or the mapping
            // throws, nothing is saved.
            localDataSource.save(it)
        }
    }

    override fun clearLocalGame() {
        localDataSource.clear()
    }

    override fun getLocalGame(): AppleFortuneGame {
        return localDataSource.get()
    }

    override suspend fun makeAction(
        userId: Long,
        actionStep: Int,
        choiceColumnPosition: Int,
        gameType: Long,
    ): AppleFortuneGame = tokenRefresher.executeWithToken {
        val lng = requestParamsDataSource.getLang()
        remoteDataSource.makeAction(
            token = it,
            request = MakeActionRequest(
                userId = userId,
                actionStep = actionStep,
                choiceColumnPosition = choiceColumnPosition,
                lng = lng,
                gameType = listOf(gameType)
            )
        ).value.let {
            mapToAppleFortuneGame(it)
        }.also {
            localDataSource.save(it)
        }
    }

    /**
     * Follows the same flow as makeAction but sends no column choice.
     */
    override suspend fun getWin(
        userId: Long,
        actionStep: Int,
        gameType: Long,
    ): AppleFortuneGame = tokenRefresher.executeWithToken {
        val lng = requestParamsDataSource.getLang()
        remoteDataSource.getWin(
            token = it,
            request = GetWinRequest(
                userId = userId,
                actionStep = actionStep,
                lng = lng,
                gameType = listOf(gameType)
            )
        ).value.let {
            mapToAppleFortuneGame(it)
        }.also {
            localDataSource.save(it)
        }
    }

    override suspend fun createGame(
        userId: Long,
        bonusId: Long,
        walletId: Long,
        betSum: Double,
        gameType: Long,
    ): AppleFortuneGame = tokenRefresher.executeWithToken {
        // The country id is read before the language, and only game creation includes it in its
        // request.
        val countryId = requestParamsDataSource.getCountryId()
        val lng = requestParamsDataSource.getLang()
        remoteDataSource.createGame(
            token = it,
            request = CreateGameRequest(
                userId = userId,
                bonusId = bonusId,
                walletId = walletId,
                betSum = betSum,
                countryId = countryId,
                lng = lng,
                gameType = listOf(gameType)
            )
        ).value.let {
            mapToAppleFortuneGame(it)
        }.also {
            localDataSource.save(it)
        }
    }
}
