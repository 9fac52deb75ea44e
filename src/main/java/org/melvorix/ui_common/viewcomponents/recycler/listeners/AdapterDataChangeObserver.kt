/*
 * Forwards only insert notifications to the lambda; every other change falls to the base class's
 * empty handlers.
 */
package org.melvorix.ui_common.viewcomponents.recycler.listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Hears an adapter's inserted ranges (start, count).
 */
class AdapterDataChangeObserver(
    private val onItemRangeInserted: (Int, Int) -> Unit,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onItemRangeInserted.invoke(positionStart, itemCount)
}
