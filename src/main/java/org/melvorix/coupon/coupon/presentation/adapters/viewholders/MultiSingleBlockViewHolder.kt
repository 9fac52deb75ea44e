/*
 * Reuses all of BlockBetViewHolder's binding and clicks and changes only the title: every block,
 * lobby or not, gets the multisingle title formatted with its block number.
 */
package org.melvorix.coupon.coupon.presentation.adapters.viewholders

import android.view.View
import couponmodels.BlockItem
import resources.StringRes

class MultiSingleBlockViewHolder(
    itemView: View,
    clickMakeBlockBet: (Int) -> Unit
) : BlockBetViewHolder(itemView, clickMakeBlockBet) {

    override fun getBlockTitle(item: BlockItem): String {
        return itemView.context.getString(StringRes.multisingle_block_title).format(item.blockNumber.toString())
    }
}
