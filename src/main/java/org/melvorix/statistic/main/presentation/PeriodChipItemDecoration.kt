package org.melvorix.statistic.main.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.welvavan.app.R

/** Spaces the period chips apart: a gap before every chip but the first. */
class PeriodChipItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = view.resources.getDimensionPixelSize(R.dimen.space_8)
        }
    }
}
