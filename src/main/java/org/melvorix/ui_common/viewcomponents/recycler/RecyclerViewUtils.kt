package org.melvorix.ui_common.viewcomponents.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Scrolls so that the item at [position] is shown. */
fun RecyclerView.scrollToItem(position: Int) {
    if (position in 0 until (adapter?.itemCount ?: 0)) scrollToPosition(position)
}

/**
 * Runs [listener] after each change of the adapter's items (set, inserted, removed, moved,
 * changed), while the list is attached to a window: a detached list is not kept by the adapter.
 */
fun RecyclerView.setOnItemsUpdatedListener(listener: () -> Unit) {
    val adapter = adapter ?: return
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = listener()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = listener()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listener()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = listener()
    }
    if (isAttachedToWindow) adapter.registerAdapterDataObserver(observer)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = adapter.registerAdapterDataObserver(observer)
        override fun onViewDetachedFromWindow(view: View) = adapter.unregisterAdapterDataObserver(observer)
    })
}
