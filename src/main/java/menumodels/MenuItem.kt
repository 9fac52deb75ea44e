package menumodels

import categoryusecases.VirtualCategory
import com.melvorix.onexcore.configs.MenuItemModel

/** A line of a main-menu section: an item of the app, or one category of an item (virtual games). */
sealed class MenuItem {
    data class Section(val menuItemModel: MenuItemModel) : MenuItem()

    data class Category(val menuItemModel: MenuItemModel, val category: VirtualCategory) : MenuItem()
}
