/*
 * Builds the classic popular screen config from the remote response. Null flags default to false,
 * tabsLimit to 20 and tab titles to an empty list, and tab keys become tab enums in their original
 * order.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.PopularClassicTabType
import response.RemoteConfigResponse
import model.PopularClassicConfigModel

fun RemoteConfigResponse.toPopularClassicConfig(): PopularClassicConfigModel {
    // mapNotNull drops unknown keys, and "xgames" is kept only when isXGamesAvailable is exactly
    // true; for example, ["live", "xgames", "foo"] with that flag null gives [LIVE_GAMES]. A null
    // key list gives an empty tab list.
    return PopularClassicConfigModel(
        isBannerVisible = isBannerVisible ?: false,
        isSearchVisible = isSearchVisible ?: false,
        tabsLimit = tabsLimit ?: 20,
        tabTitles = tabTitles ?: emptyList(),
        isEnabled = isEnabled ?: false,
        isSorted = isSorted ?: false,
        tabs = tabKeys?.mapNotNull { key ->
            when (key) {
                "live" -> PopularClassicTabType.LIVE_GAMES
                "line" -> PopularClassicTabType.LINE_GAMES
                "cyber" -> PopularClassicTabType.CYBER
                "xgames" -> if (isXGamesAvailable == true) PopularClassicTabType.ONE_X_GAMES else null
                "casino" -> PopularClassicTabType.CASINO
                "express" -> PopularClassicTabType.DAY_EXPRESS
                "live_champs" -> PopularClassicTabType.LIVE_CHAMPS
                "line_champs" -> PopularClassicTabType.LINE_CHAMPS
                "virtual" -> PopularClassicTabType.VIRTUAL
                else -> null
            }
        } ?: emptyList(),
        isPinned = isPinned ?: false
    )
}
