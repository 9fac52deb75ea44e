package statisticsapi

import statisticsmodel.WebStatisticsSettings

/** Gives the web page of a game's statistics, fitted to the screen. */
interface WebStatisticsProvider {
    fun getStatisticsModel(gameId: String, sportId: Int, rtl: Boolean, screenWidth: Int): WebStatisticsSettings
}
