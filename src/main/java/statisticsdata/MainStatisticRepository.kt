package statisticsdata

import statisticsmodel.WebStatisticsSettings

/** The statistics' data, from the server. */
interface MainStatisticRepository {

    /**
     * The web statistics page of the game [gameId] of sport [sportId], for a screen [screenWidth]
     * pixels wide, right-to-left when [rtl], as the config's [statisticsSetting] says, from the
     * server [service], in the night colours when [night].
     */
    fun getWebStatisticsSettings(
        gameId: String,
        sportId: Int,
        rtl: Boolean,
        screenWidth: Int,
        statisticsSetting: String,
        service: String,
        night: Boolean,
    ): WebStatisticsSettings
}
