/*
 * Gets WebStatisticsSettings from MainStatisticRepository, reading the common config's statistics
 * setting on each call.
 */
package app.dependencies.di

import appconfig.ConfigRepository
import statisticsdata.MainStatisticRepository
import statisticsmodel.WebStatisticsSettings

class StatisticsUrlBuilder(
    val mainStatisticRepository: MainStatisticRepository,
    val configRepository: ConfigRepository,
) {
    fun buildUrl(
        gameId: String,
        sportId: Int,
        rtl: Boolean,
        screenWidth: Int,
        service: String,
        night: Boolean
    ): WebStatisticsSettings {
        // The arguments are positional, so the config setting must stay between screenWidth and
        // service.
        return mainStatisticRepository.getWebStatisticsSettings(
            gameId,
            sportId,
            rtl,
            screenWidth,
            configRepository.getCommonConfig().getStatisticsSetting(),
            service,
            night
        )
    }
}
