/*
 * Builds the popular tab config from the remote response with the same defaults as the classic
 * variant, false for flags and 20 for tabsLimit, but with its own key set, in which "esports" maps
 * to CYBER.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.PopularTabType
import response.RemoteConfigResponse
import model.PopularTabConfigModel

fun RemoteConfigResponse.toPopularTabConfig(): PopularTabConfigModel {
    // Keys outside that set are dropped, and "xgames" is kept only if isXGamesAvailable is true,
    // so ["top", "xgames"] with that flag false gives [TOP].
    return PopularTabConfigModel(
        isBannerVisible = isBannerVisible ?: false,
        isSearchVisible = isSearchVisible ?: false,
        tabsLimit = tabsLimit ?: 20,
        tabTitles = tabTitles ?: emptyList(),
        isEnabled = isEnabled ?: false,
        isSorted = isSorted ?: false,
        tabs = tabKeys?.mapNotNull { key ->
            when (key) {
                "top" -> PopularTabType.TOP
                "sport" -> PopularTabType.SPORT
                "esports" -> PopularTabType.CYBER
                "casino" -> PopularTabType.CASINO
                "virtual" -> PopularTabType.VIRTUAL
                "xgames" -> if (isXGamesAvailable ?: false) PopularTabType.ONE_X_GAMES else null
                else -> null
            }
        } ?: emptyList(),
        isPinned = isPinned ?: false
    )
}
