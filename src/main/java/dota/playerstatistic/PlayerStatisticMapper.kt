package dota.playerstatistic

import org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model.DotaBackgroundType
import org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model.PlayerStatisticItem
import statistic.PlayerStatisticModel

/**
 * A player's row of the statistics table, in the columns of its header: tablets show last hits,
 * gpm and epm after the level, other layouts leave them out.
 */
internal fun mapPlayerStatistic(player: PlayerStatisticModel, tablet: Boolean): List<PlayerStatisticItem> {
    val value = { number: Int, background: DotaBackgroundType -> PlayerStatisticItem.StatisticValue(number.toString(), background) }
    val wide = if (tablet) {
        listOf(
            value(player.lastHits, DotaBackgroundType.RECTANGLE),
            value(player.gpm, DotaBackgroundType.RECTANGLE),
            value(player.epm, DotaBackgroundType.RECTANGLE),
        )
    } else {
        emptyList()
    }
    return listOf(value(player.level, DotaBackgroundType.ROUNDED_MEDIUM_PADDING)) + wide + listOf(
        value(player.kills, DotaBackgroundType.SQUARE),
        value(player.dead, DotaBackgroundType.SQUARE),
        value(player.assists, DotaBackgroundType.SQUARE),
        value(player.ultimate, DotaBackgroundType.SQUARE),
    )
}
