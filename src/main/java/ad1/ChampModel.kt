package ad1

import org.melvorix.domain.betting.api.entity.ChampType
import y70.Event

/** A champ of the feed, with its sport, its sub-champs' games ([champsList]) and its bets. */
data class ChampModel(
    val id: Long,
    val sportId: Long,
    val sportName: String,
    val sportSubtitle: String,
    val champTitle: String,
    val champsList: List<ChampGame>,
    val gamesCount: Long,
    val live: Boolean,
    val countryId: Long,
    val country: String,
    val champName: String,
    val titleSuffix: String,
    val champType: ChampType?,
    val hasLiveGames: Boolean,
    val events: List<Event>,
)

/** A game (sub-champ) of a champ. */
data class ChampGame(
    val id: Long,
    val champTitle: String,
    val sportId: Long,
    val live: Boolean,
    val countryId: Long,
    val gamesCount: Long,
    val hasLiveGames: Boolean,
    val events: List<Event>,
    val country: String,
    val champName: String,
    val titleSuffix: String,
    val champType: ChampType?,
)
