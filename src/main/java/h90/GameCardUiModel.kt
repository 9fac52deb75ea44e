package h90

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A game's card: its sport's name as [title], the teams, and [info] (its start time). */
data class GameCardUiModel(
    val gameId: Long,
    val sportId: Long,
    val title: String,
    val teamOneName: String,
    val teamTwoName: String,
    val info: String,
) : AdapterItem {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem is GameCardUiModel && newItem is GameCardUiModel && oldItem.gameId == newItem.gameId
}
