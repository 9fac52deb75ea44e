/*
 * Fetches an event's games still to come. On each call it gets the games service from the service
 * generator and calls its line endpoint.
 */
package org.melvorix.special_event.impl.main.data.eventgames.line.datasource.remote

import network.ServiceGenerator
import org.melvorix.special_event.impl.main.data.eventgames.remote.EventGameResponse
import org.melvorix.special_event.impl.main.data.eventgames.remote.SpecialEventGamesService

class GamesLineRemoteDataSource(private val serviceGenerator: ServiceGenerator) {

    suspend fun getGames(eventId: Int, language: String): List<EventGameResponse> =
        serviceGenerator.getService(SpecialEventGamesService::class).lineGames(eventId, language)
}
