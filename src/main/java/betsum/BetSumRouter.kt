package betsum

import kotlinx.coroutines.flow.Flow
import preferences.PrivatePreferencesWrapper
import preferences.observe

/**
 * The sum of the SwipeX bets, handed from the bet-sum dialog to the SwipeX screen; kept in the
 * preferences ([DEFAULT_BET_SUM] until one is chosen).
 */
class BetSumRouter(private val preferences: PrivatePreferencesWrapper) {

    fun getBetSum(): Double = preferences.getString(BET_SUM, "").toDoubleOrNull() ?: DEFAULT_BET_SUM

    fun setBetSum(sum: Double) = preferences.putString(BET_SUM, sum.toString())

    /** The sum now, then each new one. */
    fun betSum(): Flow<Double> = preferences.observe(BET_SUM, ::getBetSum)

    companion object {
        const val BET_SUM = "swipex_bet_sum"
        const val DEFAULT_BET_SUM = 10.0
    }
}
