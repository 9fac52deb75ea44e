/*
 * Ties the shared games repository to the store and the request for games still to come. loadGames
 * puts the line response into the line local source's games flow. getGames then filters that flow
 * by the picked day and sports.
 */
package org.melvorix.special_event.impl.main.data.eventgames.line

import coroutines.CoroutineDispatchers
import gamesline.GamesLineLocalSource
import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource
import org.melvorix.special_event.impl.main.data.eventgames.EventGamesRepository
import org.melvorix.special_event.impl.main.data.eventgames.line.datasource.remote.GamesLineRemoteDataSource
import params.RequestParamsDataSource

/** The special event's games still to come. */
class GamesLineRepositoryImpl(
    private val remoteDataSource: GamesLineRemoteDataSource,
    gamesLineDataSource: GamesLineLocalSource,
    requestParamsDataSource: RequestParamsDataSource,
    sportFilterIdsLocalDataSource: SportFilterIdsLocalDataSource,
    dispatchers: CoroutineDispatchers,
    scheduleCalendarLocalDataSource: ScheduleCalendarLocalDataSource,
) : EventGamesRepository(
    gamesLineDataSource.games, requestParamsDataSource, sportFilterIdsLocalDataSource, dispatchers, scheduleCalendarLocalDataSource,
) {
    /**
     * The base loadGames calls this on the io dispatcher with the request language, then maps and
     * stores the results. That is why this override only forwards to the line endpoint.
     */
    override suspend fun requestGames(eventId: Int, language: String) = remoteDataSource.getGames(eventId, language)
}
