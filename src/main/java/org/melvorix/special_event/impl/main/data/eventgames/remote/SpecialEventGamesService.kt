package org.melvorix.special_event.impl.main.data.eventgames.remote

import com.google.gson.annotations.SerializedName
import java.util.Date
import org.melvorix.special_event.impl.main.domain.eventgames.EventGameModel
import retrofit2.http.GET
import retrofit2.http.Query

/** The server's games of a special event: those still to come (line) and those played (history). */
interface SpecialEventGamesService {

    @GET("specialEvent/games/line")
    suspend fun lineGames(@Query("id") eventId: Int, @Query("lng") language: String): List<EventGameResponse>

    @GET("specialEvent/games/history")
    suspend fun historyGames(@Query("id") eventId: Int, @Query("lng") language: String): List<EventGameResponse>
}

/** A game as the server sends it; [start] in epoch seconds. */
class EventGameResponse(
    @SerializedName("Id") val id: Long?,
    @SerializedName("SportId") val sportId: Long?,
    @SerializedName("Team1") val teamOne: String?,
    @SerializedName("Team2") val teamTwo: String?,
    @SerializedName("Start") val start: Long?,
    @SerializedName("Score") val score: String?,
)

fun EventGameResponse.toModel() = EventGameModel(
    id = id ?: 0L,
    sportId = sportId ?: 0L,
    teamOneName = teamOne.orEmpty(),
    teamTwoName = teamTwo.orEmpty(),
    startDate = Date((start ?: 0L) * 1000),
    score = score,
)
