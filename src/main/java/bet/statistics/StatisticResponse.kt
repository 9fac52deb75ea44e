/*
 * Wraps the JSON "Bets" array as a nullable list of bet statistic entries.
 */
package bet.statistics

import com.google.gson.annotations.SerializedName

data class StatisticResponse(
    @SerializedName("Bets")
    val betList: List<BetStatisticResponse>?
)
