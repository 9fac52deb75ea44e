package resultgamecard

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A played game's card: its sport's name as [title], the teams and the [score]. */
data class ResultGameCardUiModel(
    val gameId: Long,
    val sportId: Long,
    val title: String,
    val teamOneName: String,
    val teamTwoName: String,
    val score: String,
) : AdapterItem {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem is ResultGameCardUiModel && newItem is ResultGameCardUiModel && oldItem.gameId == newItem.gameId
}

/** Takes the clicks on played games' cards. */
interface ResultGameCardClickListener {
    fun onResultGameCardClick(item: ResultGameCardUiModel)
}
