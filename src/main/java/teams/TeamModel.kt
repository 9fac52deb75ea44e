package teams

import org.melvorix.cyber.dota.impl.presentation.statistic.race.DotaRaceUiModel

/**
 * The two teams of a Dota game: the main team, with the side it plays, and the other team.
 */
data class TeamModel(
    val mainRace: DotaRaceUiModel,
    val mainShortName: String,
    val otherShortName: String,
    val mainName: String,
    val otherName: String,
)
