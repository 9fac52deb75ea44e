package org.melvorix.ui_common.viewcomponents.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Where the space between two items goes. */
enum class SpacingItemDecorationBias {
    /** Wholly after the first of the two items. */
    ZERO_BIAS,

    /** After every item, the last one too. */
    FULL_BIAS,
}

/**
 * Spaces a list's items along [orientation]: [startGap] before the first item, [defaultSpacing]
 * between two items and [endGap] after the last, for the items at the positions that
 * [allowToApply] accepts.
 */
class SpacingItemDecoration(
    private val defaultSpacing: Int,
    private val startGap: Int = 0,
    private val endGap: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val allowToApply: (position: Int) -> Boolean = { true },
    private val bias: SpacingItemDecorationBias = SpacingItemDecorationBias.ZERO_BIAS,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !allowToApply(position)) return
        val before = if (position == 0) startGap else 0
        val after = when {
            bias == SpacingItemDecorationBias.FULL_BIAS -> defaultSpacing
            position == state.itemCount - 1 -> endGap
            else -> defaultSpacing
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            outRect.left = if (rtl) after else before
            outRect.right = if (rtl) before else after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}

/**
 * A space of [space] pixels above the first item.
 */
class TopSpaceItemDecorator(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space
    }
}
