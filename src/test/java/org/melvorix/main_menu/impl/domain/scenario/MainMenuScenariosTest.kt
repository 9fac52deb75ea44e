/*
 * Runs main-menu scenarios on real use cases over a RemoteConfigRepository. The saved
 * RemoteConfigResponse is their only input, and each save replaces what the next scenario call
 * reads. The sport test feeds the same menu-item names under different flags. The virtual test
 * checks that the empty result comes without touching the network.
 */
package org.melvorix.main_menu.impl.domain.scenario

import categoryusecases.GetCategoriesUseCase
import com.melvorix.onexcore.configs.MenuItemModel
import commonconfig.CommonConfigRepository
import kotlinx.coroutines.runBlocking
import menuconfig.GetMainMenuConfigUseCase
import menumodels.MenuItem
import network.ServiceGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigRepository
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import response.RemoteConfigResponse

class MainMenuScenariosTest {

    private val repository = RemoteConfigRepository(CommonConfigRepository())
    private val config = RemoteConfigUseCase(repository)
    private val bettingDisabled = IsBettingDisabledUseCase(config)

    /**
     * "NO_SUCH_ITEM" names no MenuItemModel, and it never appears in any result.
     */
    private val items = listOf("LINE", "LIVE", "CYBER_SPORT", "DAY_EXPRESS", "NO_SUCH_ITEM", "RESULTS")

    private fun sportItems(response: RemoteConfigResponse): List<MenuItemModel?> {
        repository.save(response)
        // Items that are not sections map to null, so any such item would show up as null and fail
        // the comparisons.
        return SportMainMenuItemsScenario(GetMainMenuConfigUseCase(config), config, bettingDisabled).getMenuItems()
            .map { (it as? MenuItem.Section)?.menuItemModel }
    }

    /**
     * The results keep the order of the config's menuItems, which the third case shows with
     * RESULTS before LINE.
     */
    @Test
    fun theSportItemsFollowTheConfigsFlagsAndBetting() {
        // Betting on (live on): every item the app knows, cyber sport only with its flag.
        assertEquals(
            listOf(MenuItemModel.LINE, MenuItemModel.LIVE, MenuItemModel.DAY_EXPRESS, MenuItemModel.RESULTS),
            sportItems(RemoteConfigResponse(isLiveEnabled = true, menuItems = items)),
        )
        // Betting off (no line, no live): the betting-only items, live and the leading line go.
        assertEquals(
            listOf(MenuItemModel.CYBER_SPORT, MenuItemModel.RESULTS),
            sportItems(RemoteConfigResponse(isCyberEnabled = true, menuItems = items)),
        )
        // A line that is not the first stays.
        assertEquals(
            listOf(MenuItemModel.RESULTS, MenuItemModel.LINE),
            sportItems(RemoteConfigResponse(menuItems = listOf("RESULTS", "LINE"))),
        )
    }

    @Test
    fun noVirtualItemsAndNoCategoriesAskedWithoutVirtualGamesOrBetting() = runBlocking {
        // The server is not reachable: asking it for the categories would fail.
        val scenario = GetVirtualMenuItemsScenario(GetCategoriesUseCase(ServiceGenerator({ "http://127.0.0.1:9" })), bettingDisabled, config)
        // Line betting is on but virtual games are off, which gives an empty list.
        repository.save(RemoteConfigResponse(isLineEnabled = true, isVirtualEnabled = false))
        assertEquals(emptyList<MenuItem>(), scenario.getVirtualMenuItems())
        // Virtual games are on but line and live are off, so betting is disabled and the list is
        // again empty.
        repository.save(RemoteConfigResponse(isVirtualEnabled = true))
        // Both calls return normally, so the unreachable categories request was made on neither
        // path.
        assertEquals(emptyList<MenuItem>(), scenario.getVirtualMenuItems())
    }
}
