/*
 * Fetches an event's player rankings on the IO dispatcher and maps the network responses to domain
 * models. Each call reads language, ref and country from RequestParamsDataSource at call time. It
 * passes them with the event id to the remote data source, takes the result's value and converts
 * it with the matching mapper.
 */
package org.melvorix.special_event.impl.top_players.data

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import mappers.toTop10Players
import mappers.toTopEventPlayers
import models.Top10Players
import models.TopEventPlayers
import params.RequestParamsDataSource
import repository.StatisticTopPlayersRepository

class StatisticTopPlayersRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    private val remoteDataSource: StatisticTopPlayersRemoteDataSource,
    private val requestParamsDataSource: RequestParamsDataSource,
) : StatisticTopPlayersRepository {

    /**
     * withContext runs both the parameter reads and the request on the IO dispatcher, and the
     * caller suspends until the mapped model is returned.
     */
    override suspend fun getTop10Players(eventId: Int): Top10Players = withContext(dispatchers.io) {
        remoteDataSource.top10Players(
            eventId = eventId,
            lng = requestParamsDataSource.language(),
            ref = requestParamsDataSource.refId(),
            fcountry = requestParamsDataSource.countryId(),
        ).value.toTop10Players()
    }

    override suspend fun getTopEventPlayers(eventId: Int): TopEventPlayers = withContext(dispatchers.io) {
        remoteDataSource.topEventPlayers(
            eventId = eventId,
            lng = requestParamsDataSource.language(),
            ref = requestParamsDataSource.refId(),
            fcountry = requestParamsDataSource.countryId(),
        ).value.toTopEventPlayers()
    }
}
