package org.melvorix.special_event.impl.utils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that tells [scrollCallback], after each layout, whether its list can
 * scroll (its items do not all fit).
 */
class ScrollDefinesLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var scrollCallback: (Boolean) -> Unit = {}

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        val fits = state.itemCount == 0 ||
            (findFirstCompletelyVisibleItemPosition() == 0 && findLastCompletelyVisibleItemPosition() == state.itemCount - 1)
        scrollCallback(!fits)
    }
}
