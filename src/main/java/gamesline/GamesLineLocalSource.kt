package gamesline

import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.special_event.impl.main.domain.eventgames.EventGameModel

/** The special event's coming games, as last loaded. */
class GamesLineLocalSource {
    val games = MutableStateFlow<List<EventGameModel>>(emptyList())
}
