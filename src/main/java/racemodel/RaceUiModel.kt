package racemodel

import org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model.PlayerStatisticItem

/**
 * One side's block of the Dota statistics: the team's header, the column titles and a row of
 * cells per player; each part is its own payload.
 */
data class RaceUiModel(
    val header: Payload.Header,
    val statistics: Payload.Statistics,
    val players: Payload.Players,
) {
    sealed interface Payload {
        data class Header(val header: RaceHeaderUiModel) : Payload

        data class Statistics(val statistics: List<PlayerStatisticItem>) : Payload

        data class Players(val players: List<List<PlayerStatisticItem>>) : Payload
    }
}

/**
 * The team that plays a side: its logo URL, its name, and whether the side is the Radiant.
 */
data class RaceHeaderUiModel(val image: String, val name: String, val isRadiant: Boolean)
