package statisticmodel

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** The header of a game's statistics: its title, and whether the section below it is open. */
data class GameHeaderItem(val title: String, val isExpanded: Boolean) : AdapterItem {

    /** A change of the header that a row can apply alone. */
    sealed class Payload {
        object TitleChanged : Payload()
        object ExpandedChanged : Payload()
    }

    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        if (oldItem !is GameHeaderItem || newItem !is GameHeaderItem) return null
        return listOfNotNull(
            Payload.TitleChanged.takeIf { oldItem.title != newItem.title },
            Payload.ExpandedChanged.takeIf { oldItem.isExpanded != newItem.isExpanded },
        )
    }
}
