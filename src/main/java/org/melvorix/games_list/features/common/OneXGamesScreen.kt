package org.melvorix.games_list.features.common

/** The tabs of the games section. */
enum class OneXGamesScreen {
    ALL_GAMES,
    PROMO,
    CASH_BACK,
    FAVORITES,
}
