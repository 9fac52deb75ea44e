package org.melvorix.swipex.impl.domain.models

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** A SwipeX event: a game of a sport's championship with the one bet offered on it. */
class SwipexEvent(
    @SerializedName("GameId") val gameId: Long,
    @SerializedName("SportId") val sportId: Long,
    @SerializedName("SportName") val sportName: String,
    @SerializedName("Champ") val champName: String,
    @SerializedName("Team1") val team1: String,
    @SerializedName("Team2") val team2: String,
    @SerializedName("Type") val betType: Long,
    @SerializedName("BetName") val betName: String,
    @SerializedName("Coef") val coefficient: Double,
)

/** A sport with SwipeX events. */
data class SwipexSport(val id: Long, val name: String)

/** The server's answer to a bet. */
class BetResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("ErrorCode") val errorCode: String?,
    @SerializedName("Error") val error: String?,
    @SerializedName("Coef") val coefficient: Double,
    @SerializedName("Sum") val sum: Double,
)

/** A bet the server refused, with its reason ([INSUFFICIENT_FUNDS] when the balance lacks the sum). */
class BetRefusedException(val errorCode: String, message: String) : Exception(message) {
    companion object {
        const val INSUFFICIENT_FUNDS = "InsufficientFunds"
    }
}

interface SwipexService {
    @GET("swipex/events")
    suspend fun events(@Query("sports") sports: String?): List<SwipexEvent>

    @POST("bet")
    suspend fun makeBet(@Header("Authorization") token: String, @Body request: JsonObject): BetResponse
}
