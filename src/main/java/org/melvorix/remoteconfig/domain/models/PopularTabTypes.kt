package org.melvorix.remoteconfig.domain.models

/** The tabs of the classic popular screen. */
enum class PopularClassicTabType {
    LIVE_GAMES, LINE_GAMES, CYBER, ONE_X_GAMES, CASINO, DAY_EXPRESS, LIVE_CHAMPS, LINE_CHAMPS, VIRTUAL,
}

/** The tabs of the popular dashboard. */
enum class PopularTabType {
    TOP, SPORT, CYBER, CASINO, VIRTUAL, ONE_X_GAMES,
}

enum class PopularTabsType {
    ESPORTS, CASINO, EXPRESS, XGAMES, LINE, LIVE, VIRTUAL, CHAMPSLINE, CHAMPSLIVE, UNKNOWN,
}

enum class PopularScreenStyleConfigType {
    POPULAR_CLASSIC, POPULAR_DASHBOARD,
}
