package org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model

/**
 * The shape a cell of the Dota statistics table is drawn on.
 */
enum class DotaBackgroundType {
    ROUNDED_MEDIUM_PADDING,
    RECTANGLE,
    SQUARE,
}

/**
 * A cell of the Dota statistics table.
 */
sealed interface PlayerStatisticItem {
    data class StatisticValue(val value: String, val background: DotaBackgroundType) : PlayerStatisticItem
}
