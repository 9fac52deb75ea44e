/*
 * Shows the coupon's block and event rows, using each row's layout id as its view type. setItems
 * swaps the whole list and rebinds every row. When it binds an event row, the adapter passes the
 * coefficient last bound for that game and the row's place in its group, then records the new
 * coefficient.
 */
package org.melvorix.coupon.impl.coupon.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coupon.R
import couponmodels.BlockItem
import couponmodels.CouponEventItem
import org.melvorix.coupon.coupon.presentation.adapters.viewholders.BlockBetViewHolder
import org.melvorix.coupon.coupon.presentation.adapters.viewholders.CouponViewHolder
import org.melvorix.coupon.coupon.presentation.adapters.viewholders.MultiSingleBlockViewHolder
import org.melvorix.coupon.coupon.presentation.models.BlockPositionModel
import org.melvorix.coupon.coupon.presentation.models.CouponPositionModel

/**
 * The coupon's rows: block rows (each event of a multi-single under its own) and event rows. An
 * event row's coefficient is coloured against the one it showed before.
 */
class CouponAdapter(
    private val showChangeBlock: (Int, Long, Long) -> Unit,
    val onDeleteBlock: (Int, Long) -> Unit,
    private val openGame: (Long, Long, Long, Long, Boolean) -> Unit,
    val onDeleteEvent: (CouponEventItem) -> Unit,
    private val onEventClicked: (CouponEventItem) -> Unit,
    private val expandBottomSheet: () -> Unit,
    private val onBlockBetClicked: (Int) -> Unit,
    private val reloadCoupon: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()
    /**
     * The last coefficient bound for each game id. It outlives setItems, so a new list is compared
     * against what was shown before.
     */
    private val lastCoefs = mutableMapOf<Long, String>()

    fun setItems(newItems: List<Any>) {
        items = newItems
        // Every row is rebound. LinearLayoutManagerWrapper turns off predictive animations, which
        // a whole-list change like this can't give.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is BlockItem) R.layout.block_bet_item else R.layout.coupon_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the event layout gets a block holder.
        return if (viewType == R.layout.coupon_item) CouponViewHolder(view, onEventClicked, onDeleteEvent) else MultiSingleBlockViewHolder(view, onBlockBetClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is BlockItem -> (holder as BlockBetViewHolder).bind(item, BlockPositionModel.DEFAULT)
            is CouponEventItem -> {
                (holder as CouponViewHolder).bind(item, position, lastCoefs[item.gameId].orEmpty(), positionOf(position))
                // Recorded after bind, so the holder gets the previous coefficient, or an empty
                // string the first time that game is bound.
                lastCoefs[item.gameId] = item.coef
            }
        }
    }

    /** An event row's place among the event rows next to it (a block row starts a group). */
    private fun positionOf(position: Int): CouponPositionModel {
        val first = position == 0 || items[position - 1] !is CouponEventItem
        val last = position == items.lastIndex || items[position + 1] !is CouponEventItem
        return when {
            // For [block, e1, e2, block, e3], e1 is FIRST, e2 is LAST, and e3, alone after a block
            // at position 4, is LAST. A lone event at position 0 is SINGLE.
            first && last -> if (position > 0) CouponPositionModel.LAST else CouponPositionModel.SINGLE
            first -> CouponPositionModel.FIRST
            last -> CouponPositionModel.LAST
            else -> CouponPositionModel.DEFAULT
        }
    }
}
