package org.melvorix.swipex.impl.presentation.swipex.cardstack

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays the adapter's cards out as a stack from [getTopPosition]: the top card follows the finger
 * and leaves the stack when it is dragged far enough, or when [swipe] is called.
 */
class CardStackLayoutManager(
    private val listener: CardStackListener,
    private val settings: CardStackSettings,
) : RecyclerView.LayoutManager() {

    private val state = CardStackState()

    private var appearedPosition = RecyclerView.NO_POSITION

    fun getCardStackState(): CardStackState = state

    fun getTopPosition(): Int = state.topPosition

    fun setTopPosition(position: Int) {
        state.topPosition = position
        requestLayout()
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, layoutState: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val last = min(state.topPosition + settings.visibleCount, itemCount) - 1
        for (position in last downTo state.topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - state.topPosition
            view.translationY = depth * settings.translationInterval * view.resources.displayMetrics.density
            view.scaleX = 1f - depth * settings.scaleInterval
            view.scaleY = view.scaleX
            place(view, if (depth == 0) state.dx else 0f)
        }
        topView()?.let { view ->
            if (appearedPosition != state.topPosition) {
                appearedPosition = state.topPosition
                listener.onCardAppeared(view, state.topPosition)
            }
        }
    }

    /** The finger has moved the top card [dx] pixels sideways. */
    fun drag(dx: Float) {
        val view = topView() ?: return
        state.status = CardStackState.Status.Dragging
        state.dx = dx
        place(view, dx)
        listener.onCardDragging(direction(dx), min(abs(dx) / width.coerceAtLeast(1), 1f))
    }

    /** The finger has left the card: far enough, the card is swiped its way; else it goes back. */
    fun release() {
        val dx = state.dx
        if (state.status == CardStackState.Status.Dragging && abs(dx) >= settings.swipeThreshold * width) {
            swipe(direction(dx), SwipeType.Manual)
        } else if (state.status == CardStackState.Status.Dragging) {
            state.status = CardStackState.Status.Idle
            state.dx = 0f
            topView()?.let { place(it, 0f) }
            listener.onCardCanceled()
        }
    }

    /** The top card leaves the stack to the side of [direction]; the next one comes on top. */
    fun swipe(direction: ActionType, swipeType: SwipeType) {
        val view = topView() ?: return
        listener.onCardDisappeared(view, state.topPosition)
        state.topPosition++
        state.status = CardStackState.Status.Idle
        state.dx = 0f
        requestLayout()
        listener.onCardSwiped(direction, swipeType)
    }

    /** The last card that left comes back on top. */
    fun rewind() {
        if (state.topPosition == 0) return
        state.topPosition--
        requestLayout()
        listener.onCardRewound()
    }

    private fun topView(): View? = if (state.topPosition < itemCount && childCount > 0) getChildAt(childCount - 1) else null

    private fun direction(dx: Float) = if (dx > 0) ActionType.Bet else ActionType.Pass

    private fun place(view: View, dx: Float) {
        view.translationX = dx
        view.rotation = dx / width.coerceAtLeast(1) * MAX_ROTATION
    }

    private companion object {
        const val MAX_ROTATION = 20f
    }
}
