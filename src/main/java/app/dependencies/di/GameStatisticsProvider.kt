/*
 * Implements WebStatisticsProvider by passing the caller's game, sport, direction and width, plus
 * the current service string and night-theme flag, to StatisticsUrlBuilder.buildUrl and returning
 * its result.
 */
package app.dependencies.di

import com.melvorix.onexcore.themes.Theme
import settings.GetServiceUseCase
import settings.GetThemeUseCase
import statisticsapi.WebStatisticsProvider
import statisticsmodel.WebStatisticsSettings

class GameStatisticsProvider(
    val getServiceUseCase: GetServiceUseCase,
    val getWebStatisticsSettingsUseCase: StatisticsUrlBuilder,
    val getThemeUseCase: GetThemeUseCase,
) : WebStatisticsProvider {

    override fun getStatisticsModel(
        gameId: String,
        sportId: Int,
        rtl: Boolean,
        screenWidth: Int,
    ): WebStatisticsSettings {
        // Service and theme are read on every call rather than kept, so a theme change shows in
        // the next result.
        return getWebStatisticsSettingsUseCase.buildUrl(
            gameId = gameId,
            sportId = sportId,
            rtl = rtl,
            screenWidth = screenWidth,
            service = getServiceUseCase(),
            night = Theme.isNightTheme(getThemeUseCase())
        )
    }
}
