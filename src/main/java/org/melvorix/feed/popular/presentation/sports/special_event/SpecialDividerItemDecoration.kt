package org.melvorix.feed.popular.presentation.sports.special_event

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the special events' cells by [marginPx] on their end and bottom. */
class SpecialDividerItemDecoration(private val marginPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = marginPx else outRect.right = marginPx
        outRect.bottom = marginPx
    }
}
