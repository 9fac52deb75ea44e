package org.melvorix.coupon.impl.coupon.presentation.common

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import couponmodels.BlockItem
import couponmodels.CouponEventItem
import org.melvorix.coupon.impl.coupon.presentation.adapters.CouponAdapter

/**
 * Swiping a row to the side asks to delete its event (an event row) or its block's event (a
 * block row); the row springs back until the user confirms.
 */
class CouponItemTouchCallback(private val adapter: CouponAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (val item = adapter.getItem(position)) {
            is CouponEventItem -> adapter.onDeleteEvent(item)
            is BlockItem -> (adapter.getItem(position + 1) as? CouponEventItem)?.let { adapter.onDeleteBlock(item.blockId, it.gameId) }
        }
        adapter.notifyItemChanged(position)
    }
}

/**
 * A vertical layout manager that doesn't offer predictive item animations, which a list whose
 * items are all replaced at once can't give.
 */
class LinearLayoutManagerWrapper(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
