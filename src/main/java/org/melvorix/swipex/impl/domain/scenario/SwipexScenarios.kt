package org.melvorix.swipex.impl.domain.scenario

import betsum.BetSumRouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.usecase.GetBalanceByIdStreamUseCase
import com.melvorix.onexuser.domain.managers.TokenRefresher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import network.ServiceGenerator
import org.melvorix.swipex.impl.domain.models.BetRefusedException
import org.melvorix.swipex.impl.domain.models.BetResponse
import org.melvorix.swipex.impl.domain.models.SwipexEvent
import org.melvorix.swipex.impl.domain.models.SwipexService
import org.melvorix.swipex.impl.domain.models.SwipexSport

/** The SwipeX events of the sports given, all of them with none. */
class LoadSwipexCardListScenario(private val serviceGenerator: ServiceGenerator) {
    suspend operator fun invoke(sportIds: Set<Long>): List<SwipexEvent> =
        serviceGenerator.getService(SwipexService::class).events(sportIds.takeIf { it.isNotEmpty() }?.joinToString(","))
}

/** The sports that have SwipeX events, in the order of their first event. */
class LoadAllFilterSportsAndChampsScenario(private val serviceGenerator: ServiceGenerator) {
    suspend operator fun invoke(): List<SwipexSport> =
        serviceGenerator.getService(SwipexService::class).events(null).map { SwipexSport(it.sportId, it.sportName) }.distinct()
}

/** Bets [sum] from the balance on the event's offered bet; a refused bet throws [BetRefusedException]. */
class MakeBetScenario(private val serviceGenerator: ServiceGenerator, private val tokenRefresher: TokenRefresher) {
    suspend operator fun invoke(event: SwipexEvent, sum: Double, balanceId: Long): BetResponse {
        val request = JsonObject().apply {
            addProperty("BalanceId", balanceId)
            addProperty("Sum", sum)
            add("Events", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("GameId", event.gameId)
                    addProperty("Type", event.betType)
                    addProperty("Coef", event.coefficient)
                })
            })
        }
        val response = tokenRefresher.executeWithToken { serviceGenerator.getService(SwipexService::class).makeBet(it, request) }
        if (!response.success) throw BetRefusedException(response.errorCode.orEmpty(), response.error.orEmpty())
        return response
    }
}

/** What a SwipeX bet is made with: the sum chosen and the balance it is taken from (null for a guest). */
class GetSwipexBetSettingsScenario(
    private val betSumRouter: BetSumRouter,
    private val getBalanceByIdStreamUseCase: GetBalanceByIdStreamUseCase,
) {
    operator fun invoke(): Flow<Pair<Double, Balance?>> =
        combine(betSumRouter.betSum(), getBalanceByIdStreamUseCase()) { sum, balance -> sum to balance }
}

/** The currency of the balance a SwipeX bet is made from. */
class GetCurrencyModelScenario
