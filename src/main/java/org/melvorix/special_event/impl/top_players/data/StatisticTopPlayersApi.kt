/*
 * Declares the Retrofit endpoints for an event's player rankings: a full list and a top-10 list.
 * Both take the same event, language, ref and country query parameters, send a default Accept
 * header unless the caller passes another, and return the parsed body inside a ResultWrapper.
 */
package org.melvorix.special_event.impl.top_players.data

import annotations.NetworkApi
import network.ResultWrapper
import responses.Top10PlayersResponse
import responses.TopEventPlayersResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

@NetworkApi
interface StatisticTopPlayersApi {

    /**
     * The two endpoints differ only in path suffix and response type.
     */
    @GET("statisticGame/v2/TopChamp/TopEventPlayers")
    suspend fun topEventPlayers(
        @Query("id") eventId: Int,
        @Query("lng") language: String,
        @Query("ref") refId: Int,
        @Query("fcountry") countryId: Int,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json",
    ): ResultWrapper<TopEventPlayersResponse>

    @GET("statisticGame/v2/TopChamp/Top10EventPlayers")
    suspend fun top10Players(
        @Query("id") eventId: Int,
        @Query("lng") language: String,
        @Query("ref") refId: Int,
        @Query("fcountry") countryId: Int,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json",
    ): ResultWrapper<Top10PlayersResponse>

}
