package org.melvorix.statistic.lastgames.domain.entities

/** Which games the last-games screen lists. */
enum class FilterModel {
    LAST_GAME,
    FUTURE_GAME,
    GAMES,
}
