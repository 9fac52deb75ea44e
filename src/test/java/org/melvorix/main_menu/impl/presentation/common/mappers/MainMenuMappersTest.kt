/*
 * Checks three main-menu mappings: the analytics type of a MenuItemModel, the section item built
 * from a MenuSectionType, and the change payload of a call menu item. The analytics type depends
 * on the top flag, and section items are resolved through ResourceManagerImpl on the application
 * context.
 */
package org.melvorix.main_menu.impl.presentation.common.mappers

import androidx.test.core.app.ApplicationProvider
import com.melvorix.onexcore.configs.MenuItemModel
import menuitems.MenuSectionItem
import menuitems.MenuUiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.fatmananalytics.api.domain.models.FatmanMenuItemType
import org.melvorix.feature.calendar_event.api.domain.models.CalendarEventType
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R
import resources.ResourceManagerImpl

@RunWith(RobolectricTestRunner::class)
class MainMenuMappersTest {

    @Test
    fun menuItemsAreReportedByTheirAnalyticsTypeAndTheGamesByWhereTheyAreOpened() {
        // ONE_X_GAMES maps by where it is opened: its own type at the top, the all-games type
        // elsewhere.
        assertEquals(FatmanMenuItemType.ONE_X_GAMES, MenuItemModel.ONE_X_GAMES.toFatmanMenuItemType(top = true))
        assertEquals(FatmanMenuItemType.ONE_X_GAMES_ALL_GAMES, MenuItemModel.ONE_X_GAMES.toFatmanMenuItemType(top = false))
        // PROMO and VIRTUAL fall into catch-all types, other actions at the top and other
        // elsewhere.
        assertEquals(FatmanMenuItemType.OTHER_ACTIONS, MenuItemModel.PROMO.toFatmanMenuItemType(top = true))
        assertEquals(FatmanMenuItemType.OTHER, MenuItemModel.VIRTUAL.toFatmanMenuItemType(top = false))
    }

    @Test
    fun sectionsHaveTheirIconAndTitleTheGamesTheNameGivenOnAnyDay() {
        val resources = ResourceManagerImpl(ApplicationProvider.getApplicationContext())
        // Every calendar event gives the same result, so section icons and titles do not change
        // with the event.
        CalendarEventType.entries.forEach { event ->
            assertEquals(
                MenuSectionItem(R.drawable.ic_glyph_cards, "Casino", MenuSectionType.CASINO),
                MenuSectionType.CASINO.mapSection(event, resources, "1x"),
            )
            // The games title is the name passed in, "1x", and not a resource string.
            assertEquals(
                MenuSectionItem(R.drawable.ic_glyph_games, "1x", MenuSectionType.GAMES),
                MenuSectionType.GAMES.mapSection(event, resources, "1x"),
            )
        }
    }

    @Test
    fun aCallItemReportsOnlyAChangedTimer() {
        val call = MenuUiItem.CallMenuUiItem(MenuItemModel.SUPPORT, 0, "Call", MenuUiItem.CallMenuUiItem.Payload.Timer("00:10"), 0)
        val later = call.copy(subtitle = MenuUiItem.CallMenuUiItem.Payload.Timer("00:11"))
        // A changed timer is reported as a one-element set holding the later item's timer.
        assertEquals(setOf(MenuUiItem.CallMenuUiItem.Payload.Timer("00:11")), call.getChangePayload(call, later))
        // A change of title alone yields null, so no payload is reported.
        assertNull(call.getChangePayload(call, call.copy(title = "Callback")))
    }
}
