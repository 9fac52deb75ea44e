package org.melvorix.special_event.impl.main.data.eventgames

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource
import org.melvorix.special_event.impl.main.data.eventgames.remote.EventGameResponse
import org.melvorix.special_event.impl.main.data.eventgames.remote.toModel
import org.melvorix.special_event.impl.main.domain.eventgames.EventGameModel
import org.melvorix.special_event.impl.main.domain.eventgames.onDay
import params.RequestParamsDataSource

/** Games of a special event, loaded from the server into [games] and read by the schedule. */
abstract class EventGamesRepository(
    private val games: MutableStateFlow<List<EventGameModel>>,
    private val requestParamsDataSource: RequestParamsDataSource,
    private val sportFilterIdsLocalDataSource: SportFilterIdsLocalDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val scheduleCalendarLocalDataSource: ScheduleCalendarLocalDataSource,
) {

    protected abstract suspend fun requestGames(eventId: Int, language: String): List<EventGameResponse>

    /** Loads the event's games from the server and keeps them; returns them all. */
    suspend fun loadGames(eventId: Int): List<EventGameModel> = withContext(dispatchers.io) {
        requestGames(eventId, requestParamsDataSource.language()).map { it.toModel() }.also { games.value = it }
    }

    /** The kept games on the day picked in the schedule, of the sports picked in its filter. */
    fun getGames(): Flow<List<EventGameModel>> = combine(
        games,
        scheduleCalendarLocalDataSource.selectedDate,
        sportFilterIdsLocalDataSource.sportIds,
    ) { games, day, sportIds -> games.onDay(day, sportIds) }
}
