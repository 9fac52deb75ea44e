package lr2

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A filter chip of the news tickets: its id, its title and whether it is picked. */
data class ChipUiModel(val id: String, val title: String, val checked: Boolean) : AdapterItem
