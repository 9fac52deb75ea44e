package betsum

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import preferences.PrivatePreferencesWrapper

/**
 * The sum of the SwipeX bets, handed from the bet-sum dialog to the SwipeX screen; kept in the
 * preferences ([DEFAULT_BET_SUM] until one is chosen).
 */
class BetSumRouter(private val preferences: PrivatePreferencesWrapper) {

    fun getBetSum(): Double = preferences.getString(BET_SUM, "").toDoubleOrNull() ?: DEFAULT_BET_SUM

    fun setBetSum(sum: Double) = preferences.putString(BET_SUM, sum.toString())

    /** The sum now, then each new one. */
    fun betSum(): Flow<Double> = callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == BET_SUM) trySend(getBetSum())
        }
        preferences.registerListener(listener)
        send(getBetSum())
        awaitClose { preferences.unregisterListener(listener) }
    }

    companion object {
        const val BET_SUM = "swipex_bet_sum"
        const val DEFAULT_BET_SUM = 10.0
    }
}
