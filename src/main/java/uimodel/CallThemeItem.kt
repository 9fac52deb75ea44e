package uimodel

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A call theme's row: its id, its title, and whether it is the list's last row. */
data class CallThemeItem(val id: Int, val title: String, val isLast: Boolean) : AdapterItem
