/*
 * Ties the shared games repository to the store and the request for played games. loadGames puts
 * the history response into the history local source's games flow. getGames then filters that flow
 * by the picked day and sports.
 */
package org.melvorix.special_event.impl.main.data.eventgames.history

import coroutines.CoroutineDispatchers
import gameshistory.GamesHistoryLocalSource
import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource
import org.melvorix.special_event.impl.main.data.eventgames.EventGamesRepository
import org.melvorix.special_event.impl.main.data.eventgames.history.datasource.remote.GamesHistoryRemoteDataSource
import params.RequestParamsDataSource

/** The special event's games already played. */
class GamesHistoryRepositoryImpl(
    private val remoteDataSource: GamesHistoryRemoteDataSource,
    gamesHistoryDataSource: GamesHistoryLocalSource,
    requestParamsDataSource: RequestParamsDataSource,
    sportFilterIdsLocalDataSource: SportFilterIdsLocalDataSource,
    dispatchers: CoroutineDispatchers,
    scheduleCalendarLocalDataSource: ScheduleCalendarLocalDataSource,
) : EventGamesRepository(
    gamesHistoryDataSource.games, requestParamsDataSource, sportFilterIdsLocalDataSource, dispatchers, scheduleCalendarLocalDataSource,
) {
    /**
     * The base loadGames calls this on the io dispatcher with the request language, then maps the
     * responses to models and stores them. That is why this override only forwards to the history
     * endpoint.
     */
    override suspend fun requestGames(eventId: Int, language: String) = remoteDataSource.getGames(eventId, language)
}
