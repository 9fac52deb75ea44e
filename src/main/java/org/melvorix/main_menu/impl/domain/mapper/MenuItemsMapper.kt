package org.melvorix.main_menu.impl.domain.mapper

import com.melvorix.onexcore.configs.MenuItemModel
import menumodels.MenuItem

/** With betting disabled, a first line of the line goes: the section then opens on what is not betting. */
fun List<MenuItem>.removeFirstItemIfTitleIsEqualTo(disabledBetting: Boolean): List<MenuItem> =
    if (disabledBetting && firstOrNull() == MenuItem.Section(MenuItemModel.LINE)) drop(1) else this
