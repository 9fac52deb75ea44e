/*
 * Checks the remote config mappers, which split one RemoteConfigResponse into separate main,
 * feature-flag, settings, popular-tab and item configs. It also checks the string-to-enum helpers
 * and their fallbacks.
 */
package app.remoteconfig.mapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.melvorix.remoteconfig.domain.models.MainMenuStyleConfigType
import org.melvorix.remoteconfig.domain.models.NavigationBarConfigType
import org.melvorix.remoteconfig.domain.models.PopularClassicTabType
import org.melvorix.remoteconfig.domain.models.PopularScreenStyleConfigType
import org.melvorix.remoteconfig.domain.models.PopularTabType
import org.melvorix.remoteconfig.domain.models.PopularTabsType
import org.melvorix.remoteconfig.domain.models.PromoType
import response.ItemConfigResponse
import response.RemoteConfigResponse

class RemoteConfigMappersTest {

    @Test
    fun anEmptyResponseGivesTheDefaults() {
        val main = RemoteConfigResponse().toMainConfig()
        assertFalse(main.isMainEnabled || main.isCyberEnabled || main.isSearchEnabled)
        // An empty response gives max items 18, levels 1 to 7, a tabs limit of 20 and item
        // position 0, with every main flag off.
        assertEquals(listOf(18, 1, 7), listOf(main.maxItems, main.minLevel, main.maxLevel))
        assertEquals(20, RemoteConfigResponse().toPopularClassicConfig().tabsLimit)
        assertEquals(0, ItemConfigResponse().toItemConfig().position)
    }

    @Test
    fun mainAndSettingsReadTheirOwnFieldsNotTheFeatureFlags() {
        // The feature-flag mapper reads these fields, but the main and settings mappers do not, so
        // those configs stay false.
        val response = RemoteConfigResponse(isCyberEnabled = true, isSupportEnabled = true)
        assertTrue(response.toFeatureFlags().isCyberEnabled)
        assertFalse(response.toMainConfig().isCyberEnabled)
        assertTrue(response.toFeatureFlags().isSupportEnabled)
        assertFalse(response.toSettingsFlags().isSupportEnabled)
    }

    @Test
    fun tabKeysDropUnknownOnesAndXGamesUnlessAvailable() {
        // In the classic config "live" becomes LIVE_GAMES, while "xgames" and "foo" are dropped.
        // With isXGamesAvailable set, the tab config keeps xgames as ONE_X_GAMES after SPORT but
        // gives no entry for "live".
        val keys = listOf("live", "xgames", "foo")
        assertEquals(listOf(PopularClassicTabType.LIVE_GAMES),
            RemoteConfigResponse(tabKeys = keys).toPopularClassicConfig().tabs)
        assertEquals(listOf(PopularTabType.SPORT, PopularTabType.ONE_X_GAMES),
            RemoteConfigResponse(tabKeys = listOf("sport", "xgames", "live"), isXGamesAvailable = true)
                .toPopularTabConfig().tabs)
    }

    @Test
    fun stringMappersFallBackOnUnknownValues() {
        assertEquals(MainMenuStyleConfigType.ACCORDEON_CARDS, "accordeonCards".toMainMenuStyle())
        // Unknown or null strings map to a fixed default for each enum instead of failing. Keys
        // match exactly, so "champs_live" gives UNKNOWN.
        assertEquals(MainMenuStyleConfigType.TABS_LINE_ITEMS, "x".toMainMenuStyle())
        assertEquals(NavigationBarConfigType.MAIN_BUTTON_ACCENT, null.toNavigationBarType())
        assertEquals(PopularScreenStyleConfigType.POPULAR_DASHBOARD, "x".toPopularScreenStyle())
        assertEquals(PopularTabsType.CHAMPSLIVE, "champslive".toPopularTabsType())
        assertEquals(PopularTabsType.UNKNOWN, "champs_live".toPopularTabsType())
        assertEquals(PromoType.CARDS_WITH_GAMES_AND_STORE, null.toPromoType())
    }
}
