package org.melvorix.casino.tournaments.data

import com.google.gson.annotations.SerializedName
import network.ServiceGenerator
import org.melvorix.casino.tournaments.domain.models.header.TournamentStatus
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import user.UserRepository

/** The server's casino tournaments: a tournament's header, and taking part in it. */
interface TournamentsService {

    @GET("casino/tournaments/info")
    suspend fun info(@Query("id") tournamentId: Long, @Header("Authorization") token: String): TournamentInfoResponse

    @POST("casino/tournaments/participate")
    suspend fun participate(
        @Query("id") tournamentId: Long,
        @Header("Authorization") token: String,
    ): ParticipateResponse
}

/** A tournament's header as the server sends it; [participating] is the signed-in user's. */
class TournamentInfoResponse(
    @SerializedName("Title") val title: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("WithSteps") val withSteps: Boolean?,
    @SerializedName("Participating") val participating: Boolean?,
)

class ParticipateResponse(@SerializedName("Success") val success: Boolean?)

/** A tournament's header: what the details screen shows above its pages. */
class TournamentHeader(
    val title: String,
    val imageUrl: String,
    val status: TournamentStatus,
    val withSteps: Boolean,
    val participating: Boolean,
)

/**
 * A tournament's header and the signed-in user's taking part, from the server with the user's
 * session (a guest takes part in none).
 */
class TournamentsFullInfoRepository(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
) {
    fun isAuthorized(): Boolean = userRepository.token().isNotEmpty()

    suspend fun getHeader(tournamentId: Long): TournamentHeader =
        serviceGenerator.getService(TournamentsService::class).info(tournamentId, userRepository.token()).let {
            TournamentHeader(
                title = it.title.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                status = TournamentStatus.entries.firstOrNull { status -> status.name == it.status }
                    ?: TournamentStatus.WAITING_START,
                withSteps = it.withSteps == true,
                participating = it.participating == true,
            )
        }

    /** Takes part in the tournament; false when the server refuses. */
    suspend fun participate(tournamentId: Long): Boolean =
        serviceGenerator.getService(TournamentsService::class)
            .participate(tournamentId, userRepository.token()).success == true
}
