package gameshistory

import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.special_event.impl.main.domain.eventgames.EventGameModel

/** The special event's played games, as last loaded. */
class GamesHistoryLocalSource {
    val games = MutableStateFlow<List<EventGameModel>>(emptyList())
}
