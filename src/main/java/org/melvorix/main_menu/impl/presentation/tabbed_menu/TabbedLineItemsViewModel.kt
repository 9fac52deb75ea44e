package org.melvorix.main_menu.impl.presentation.tabbed_menu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.melvorix.onexcore.configs.MenuItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import menuitems.MenuSectionItem
import menuitems.MenuUiItem
import menumodels.MenuItem
import org.melvorix.feature.calendar_event.api.domain.usecases.GetCalendarEventUseCase
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import org.melvorix.main_menu.impl.domain.scenario.GetVirtualMenuItemsScenario
import org.melvorix.main_menu.impl.domain.scenario.SportMainMenuItemsScenario
import org.melvorix.main_menu.impl.presentation.MenuItemScreen
import org.melvorix.main_menu.impl.presentation.VirtualCategoryScreen
import org.melvorix.main_menu.impl.presentation.common.mappers.mapSection
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.welvavan.app.R
import resources.ResourceManager

/**
 * The main menu's sections as tabs and the lines of the section picked (kept in the saved state):
 * the sport section's items and the virtual games' categories as their scenarios give them; the
 * other sections have no source of items in this program, so they list none.
 */
class TabbedLineItemsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val router: AppRouter,
    private val sportMainMenuItemsScenario: SportMainMenuItemsScenario,
    private val getVirtualMenuItemsScenario: GetVirtualMenuItemsScenario,
    getCalendarEventUseCase: GetCalendarEventUseCase,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    data class State(
        val sections: List<MenuSectionItem>,
        val selected: MenuSectionType,
        val items: List<MenuUiItem> = emptyList(),
    )

    private val calendarEvent = getCalendarEventUseCase()

    private val _state = MutableStateFlow(
        State(
            sections = MenuSectionType.entries.map {
                it.mapSection(calendarEvent, resourceManager, resourceManager.getString(R.string.main_menu_games))
            },
            selected = savedStateHandle[MENU_SECTION_KEY] ?: MenuSectionType.SPORTS,
        )
    )

    val state: StateFlow<State> = _state

    init {
        load(_state.value.selected)
    }

    fun onSectionSelected(section: MenuSectionType) {
        if (section == _state.value.selected) return
        savedStateHandle[MENU_SECTION_KEY] = section
        _state.update { it.copy(selected = section, items = emptyList()) }
        load(section)
    }

    fun onItemClicked(item: MenuUiItem) {
        when (item) {
            is MenuUiItem.VirtualSimpleMenuUiItem -> router.navigateTo(VirtualCategoryScreen(item.id, item.gameId))
            is MenuUiItem.SimpleMenuUiItem -> router.navigateTo(MenuItemScreen(item.menuItemModel))
            else -> Unit
        }
    }

    private fun load(section: MenuSectionType) {
        viewModelScope.launchSafe(onError = errorHandler::handleError) {
            val items = when (section) {
                MenuSectionType.SPORTS -> sportMainMenuItemsScenario.getMenuItems()
                MenuSectionType.VIRTUAL -> getVirtualMenuItemsScenario.getVirtualMenuItems()
                else -> emptyList()
            }
            val icon = _state.value.sections.first { it.sectionType == section }.imageRes
            _state.update { state -> if (state.selected == section) state.copy(items = items.map { it.toUi(icon) }) else state }
        }
    }

    private fun MenuItem.toUi(icon: Int): MenuUiItem = when (this) {
        is MenuItem.Section -> MenuUiItem.SimpleMenuUiItem(menuItemModel, icon, title(menuItemModel), "")
        is MenuItem.Category -> MenuUiItem.VirtualSimpleMenuUiItem(
            menuItemModel, category.id, category.gameId, category.imageUrl, category.title, category.partType,
        )
    }

    /** The item's title; an item this program has no title for shows its name. */
    private fun title(item: MenuItemModel): String = when (item) {
        MenuItemModel.LINE -> resourceManager.getString(R.string.menu_item_line)
        MenuItemModel.LIVE -> resourceManager.getString(R.string.menu_item_live)
        MenuItemModel.CYBER_SPORT -> resourceManager.getString(R.string.menu_item_cyber_sport)
        MenuItemModel.DAY_EXPRESS -> resourceManager.getString(R.string.menu_item_day_express)
        MenuItemModel.RESULTS -> resourceManager.getString(R.string.menu_item_results)
        MenuItemModel.STREAM -> resourceManager.getString(R.string.menu_item_stream)
        MenuItemModel.VIRTUAL -> resourceManager.getString(R.string.menu_item_virtual)
        else -> item.name
    }

    companion object {
        const val MENU_SECTION_KEY = "MENU_SECTION_KEY"
    }
}
