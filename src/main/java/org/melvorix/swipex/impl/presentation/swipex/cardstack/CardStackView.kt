/*
 * Routes touches on the card list to its CardStackLayoutManager. A press records where the finger
 * went down, each move drags the top card by the sideways distance from that point, and lifting
 * the finger lets the manager either swipe the card or put it back. The button methods swipe or
 * rewind through the same manager.
 */
package org.melvorix.swipex.impl.presentation.swipex.cardstack

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of cards laid out by a [CardStackLayoutManager]: a finger drags its top card, and the
 * like and dislike buttons swipe it.
 */
class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var downX = 0f

    private val manager: CardStackLayoutManager? get() = layoutManager as? CardStackLayoutManager

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val manager = manager ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = e.x
            MotionEvent.ACTION_MOVE -> manager.drag(e.x - downX)
            MotionEvent.ACTION_UP -> manager.release()
            // Dragging to zero first marks the card as dragged with no offset, so release then
            // compares a zero offset against the swipe threshold.
            MotionEvent.ACTION_CANCEL -> manager.drag(0f).also { manager.release() }
        }
        return true
    }

    fun swipeLike() {
        manager?.swipe(ActionType.Bet, SwipeType.Button)
    }

    fun swipeDislike() {
        manager?.swipe(ActionType.Pass, SwipeType.Button)
    }

    fun rewind() {
        manager?.rewind()
    }
}
