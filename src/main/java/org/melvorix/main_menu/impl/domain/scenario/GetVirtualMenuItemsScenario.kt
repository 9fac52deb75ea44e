/*
 * Builds the virtual-sports part of the main menu. It returns a VIRTUAL section header followed by
 * one category entry for each fetched category. It returns nothing at all when betting is disabled
 * or the remote menu settings turn virtual off.
 */
package org.melvorix.main_menu.impl.domain.scenario

import categoryusecases.GetCategoriesUseCase
import com.melvorix.onexcore.configs.MenuItemModel
import menumodels.MenuItem
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase

class GetVirtualMenuItemsScenario(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val isBettingDisabledUseCase: IsBettingDisabledUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
) {
    suspend fun getVirtualMenuItems(): List<MenuItem> {
        // Both gates are checked before any categories are fetched, so a disabled menu never
        // triggers a category fetch.
        if (isBettingDisabledUseCase() || !remoteConfigUseCase().menuSettings.isVirtualEnabled) {
            return emptyList()
        }
        val categoriesResult = getCategoriesUseCase.getCategories()
        // Extra categories follow the regular ones, so their entries come after them in the menu,
        // and nothing removes ids that appear in both lists.
        val categories = categoriesResult.categories + categoriesResult.extraCategories
        return listOf(MenuItem.Section(MenuItemModel.VIRTUAL)) +
            categories.mapNotNull { category ->
                // The category with id 3 is left out of the virtual menu.
                if (category.id == 3L) {
                    null
                } else {
                    MenuItem.Category(MenuItemModel.VIRTUAL, category)
                }
            }
    }
}
