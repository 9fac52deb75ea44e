package model

import cards.PlayingCardItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * The Killer Joker row of a game: both players' card fields, the cards dealt so far, each
 * player's card counter (count, counter background drawable), the backgrounds (main image URL,
 * joker layer URL) and the round timer. A changed field is rebound alone through its [Change].
 */
data class KillerJokerItem(
    val jokerAlpha: Float,
    val backgrounds: Pair<String, String>,
    val cards: List<PlayingCardItem>,
    val timerDescription: TimerDescriptionModel,
    val timer: TimerModel,
    val firstPlayerCardSize: Pair<Int, Int>,
    val secondPlayerCardSize: Pair<Int, Int>,
    val firstPlayerGameField: List<PlayingCardItem>,
    val secondPlayerGameField: List<PlayingCardItem>,
) : AdapterItem {

    data class TimerDescriptionModel(val text: String, val visible: Boolean)

    /**
     * [time] is the seconds left in the round.
     */
    data class TimerModel(val description: String, val time: Long, val visible: Boolean)

    sealed interface Change {
        data object Timer : Change
        data object Backgrounds : Change
        data object FirstPlayerCardSize : Change
        data object SecondPlayerCardSize : Change
        data object Cards : Change
        data object TimerDescription : Change
    }

    /**
     * The changes between two rows; null (a full bind) when none of them changed or a field without its own [Change] did.
     */
    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        if (oldItem !is KillerJokerItem || newItem !is KillerJokerItem) return null
        if (oldItem.jokerAlpha != newItem.jokerAlpha ||
            oldItem.firstPlayerGameField != newItem.firstPlayerGameField ||
            oldItem.secondPlayerGameField != newItem.secondPlayerGameField
        ) return null
        return listOfNotNull(
            Change.Timer.takeIf { oldItem.timer != newItem.timer },
            Change.Backgrounds.takeIf { oldItem.backgrounds != newItem.backgrounds },
            Change.FirstPlayerCardSize.takeIf { oldItem.firstPlayerCardSize != newItem.firstPlayerCardSize },
            Change.SecondPlayerCardSize.takeIf { oldItem.secondPlayerCardSize != newItem.secondPlayerCardSize },
            Change.Cards.takeIf { oldItem.cards != newItem.cards },
            Change.TimerDescription.takeIf { oldItem.timerDescription != newItem.timerDescription },
        ).takeIf { it.isNotEmpty() }
    }
}
