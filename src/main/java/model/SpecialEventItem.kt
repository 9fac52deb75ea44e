package model

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** The popular screen's block of special events, shown as a grid of their cells. */
data class SpecialEventItem(val items: List<SpecialEvent>) : AdapterItem {

    /** A special event's cell. */
    data class SpecialEvent(val id: Int, val title: String) : AdapterItem {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
            oldItem is SpecialEvent && newItem is SpecialEvent && oldItem.id == newItem.id
    }
}
