/*
 * Shows casino brands through a single brand delegate that receives the click callback, with list
 * diffs worked out by AsyncListDifferDelegationAdapter using BrandsDiffCallback.
 */
package org.melvorix.casino.brands.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import casinobrands.CasinoBrand
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

internal class CasinoBrandsAdapter(
    onClickListener: (partitionId: Long, brand: CasinoBrand) -> Unit,
) : AsyncListDifferDelegationAdapter<AdapterItem>(BrandsDiffCallback) {
    init {
        delegatesManager.addDelegate(
            casinoBrandDelegate(onClickListener)
        )
    }

    object BrandsDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
            when {
                // Only two CasinoBrand items can match, and only by id; any other pair counts as
                // different rows.
                oldItem is CasinoBrand && newItem is CasinoBrand -> oldItem.id == newItem.id
                else -> false
            }

        /**
         * Uses equals, so a brand with the same id but changed fields is rebound.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
            oldItem == newItem
    }
}
