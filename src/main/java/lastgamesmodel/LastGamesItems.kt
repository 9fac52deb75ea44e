package lastgamesmodel

import models.ItemClick
import models.ListItem

/** The last-games list's rows, under the name its card delegates use. */
typealias LastGamesItem = ListItem

/**
 * A game card of the last-games list. [dateStart] is in epoch seconds; [resultState] is 0 for a
 * draw, 1 when the first team won, 2 when the second did.
 */
data class EventCardItem(
    val score: String,
    val firstTeamLogo: String,
    val secondTeamLogo: String,
    val firstTeamName: String,
    val secondTeamName: String,
    val dateStart: Long,
    val isFinished: Boolean,
    val resultState: Int,
) : LastGamesItem, ItemClick

/** A game of two pairs of players in the last-games list, with the photo of each player. */
data class TeamPairsItem(
    val score: String,
    val teamOneFirstPlayerImage: String,
    val teamOneSecondPlayerImage: String,
    val teamTwoFirstPlayerImage: String,
    val teamTwoSecondPlayerImage: String,
    val teamOneName: String,
    val teamTwoName: String,
    val dateStart: Long,
    val isFinished: Boolean,
    val resultState: Int,
) : LastGamesItem, ItemClick
