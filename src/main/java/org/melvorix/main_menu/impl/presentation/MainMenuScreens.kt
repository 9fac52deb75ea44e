package org.melvorix.main_menu.impl.presentation

import com.melvorix.onexcore.configs.MenuItemModel
import org.melvorix.ui_common.router.Screen

/*
 * The screens that the main menu opens and that this program does not hold: the router gets them by name.
 */

/** The part of the app that a menu item opens. */
data class MenuItemScreen(val menuItemModel: MenuItemModel) : Screen {
    override val screenKey: String = "MenuItemScreen($menuItemModel)"
}

/** The games of one virtual category. */
data class VirtualCategoryScreen(val categoryId: Long, val gameId: Long) : Screen {
    override val screenKey: String = "VirtualCategoryScreen"
}

class ProfileScreen : Screen {
    override val screenKey: String = "ProfileScreen"
}

class MessagesScreen : Screen {
    override val screenKey: String = "MessagesScreen"
}

class RegistrationScreen : Screen {
    override val screenKey: String = "RegistrationScreen"
}
