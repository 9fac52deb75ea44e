package org.melvorix.analytics.domain.scope.games

/** The clicks on the games section's tabs that are reported. */
enum class OneXGamesEventType {
    ONEXGAMES_ALL_GAMES_CLICKED,
    ONEXGAMES_PROMO_CLICKED,
    ONEXGAMES_FAVORITE_CLICKED,
    ONEXGAMES_CASHBACK_CLICKED,
}
