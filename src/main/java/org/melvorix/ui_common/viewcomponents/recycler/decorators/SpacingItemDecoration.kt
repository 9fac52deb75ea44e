package org.melvorix.ui_common.viewcomponents.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Whether the spacing also goes before the first and after the last item (FULL_BIAS) or only
 * between items.
 */
enum class SpacingItemDecorationBias { FULL_BIAS, NO_BIAS }

/**
 * Spacing of [spacingRes] pixels between the items along [orientation].
 */
class SpacingItemDecoration(
    private val spacingRes: Int,
    private val orientation: Int,
    private val spacingBiasRes: SpacingItemDecorationBias,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        val after = if (last && spacingBiasRes != SpacingItemDecorationBias.FULL_BIAS) 0 else spacingRes
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = after else outRect.right = after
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
