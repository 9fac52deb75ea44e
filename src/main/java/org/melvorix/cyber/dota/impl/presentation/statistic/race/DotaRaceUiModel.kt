package org.melvorix.cyber.dota.impl.presentation.statistic.race

/**
 * The two sides of a Dota map.
 */
enum class DotaRaceUiModel {
    RADIANT,
    DIRE,
}
