package org.melvorix.swipex.impl.presentation.swipex.cardstack

/** Which way a card leaves the stack: to the right to bet on it, to the left to pass it. */
enum class ActionType {
    Bet,
    Pass,
}

/** How a card was swiped: by the finger, or by the like and dislike buttons. */
enum class SwipeType {
    Manual,
    Button,
}

/** What happens to the stack's cards. */
interface CardStackListener {
    fun onCardSwiped(direction: ActionType, swipeType: SwipeType)

    fun onCardRewound()

    fun onCardAppeared(view: android.view.View, position: Int)

    fun onCardCanceled()

    fun onCardDisappeared(view: android.view.View, position: Int)

    fun onCardDragging(direction: ActionType, ratio: Float)
}

/**
 * How a stack lays its cards out: [visibleCount] cards at a time, each one under the top lower by
 * [translationInterval] dp and smaller by [scaleInterval]; the top card counts as swiped once it
 * is dragged beyond [swipeThreshold] of the stack's width.
 */
data class CardStackSettings(
    val visibleCount: Int,
    val translationInterval: Float,
    val scaleInterval: Float,
    val swipeThreshold: Float,
) {
    companion object {
        fun createSmall() = CardStackSettings(visibleCount = 2, translationInterval = 6f, scaleInterval = 0.04f, swipeThreshold = 0.3f)

        fun createDefault() = CardStackSettings(visibleCount = 3, translationInterval = 10f, scaleInterval = 0.05f, swipeThreshold = 0.3f)
    }
}

/** Where the stack stands: the top card's position, how far it is dragged, and whether it is. */
class CardStackState {

    enum class Status(val isBusy: Boolean) {
        Idle(false),
        Dragging(true),
    }

    internal var status = Status.Idle

    internal var topPosition = 0

    internal var dx = 0f

    fun getStatus(): Status = status
}
