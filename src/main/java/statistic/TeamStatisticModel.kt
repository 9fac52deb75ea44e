package statistic

/**
 * A team's statistics in a Dota game, one item per player.
 */
class TeamStatisticModel(val items: List<PlayerStatisticModel>)

/**
 * A player's numbers in a Dota game.
 */
data class PlayerStatisticModel(
    val level: Int,
    val lastHits: Int,
    val gpm: Int,
    val epm: Int,
    val kills: Int,
    val dead: Int,
    val assists: Int,
    val ultimate: Int,
)
