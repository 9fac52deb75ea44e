/*
 * Renders the casino main screen as section items (banners, a brand row and a banner shimmer
 * placeholder), each drawn by its own delegate. The scroll keeper and banner click go to the
 * banner delegate, and the brand click goes to the brand delegate. MainDiffCallback treats each
 * section type as one slot, so an update rebinds a section in place instead of removing and
 * re-inserting it.
 */
package org.melvorix.casino.brands.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import casinobrands.CasinoBrand
import casinoitems.BannersItem
import casinoitems.BrandsItem
import casinoitems.ShimmerBannersItem
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

internal class CasinoMainAdapter(
    onClickListener: (partitionId: Long, brand: CasinoBrand) -> Unit,
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    onBannerClick: (banner: Int, position: Int) -> Unit,
) : BaseDelegationAdapter(MainDiffCallback) {
    init {
        delegatesManager
            .addDelegate(bannersAdapterDelegate(nestedRecyclerViewScrollKeeper, onBannerClick))
            .addDelegate(brandsAdapterDelegate(onClickListener))
            .addDelegate(shimmersBannersAdapterDelegate())
    }

    object MainDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
            when {
                // Sections match by exact runtime class, not by an id. A shimmer replaced by
                // banners therefore counts as a different item.
                oldItem is BannersItem && newItem is BannersItem -> oldItem::class == newItem::class
                oldItem is BrandsItem && newItem is BrandsItem -> oldItem::class == newItem::class
                oldItem is ShimmerBannersItem && newItem is ShimmerBannersItem -> oldItem::class == newItem::class
                else -> false
            }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
            when {
                // Banner and brand sections are rebound only when equals reports a change.
                oldItem is BannersItem && newItem is BannersItem -> oldItem == newItem
                oldItem is BrandsItem && newItem is BrandsItem -> oldItem == newItem
                // Any two shimmer placeholders count as equal contents, so they are never rebound.
                oldItem is ShimmerBannersItem && newItem is ShimmerBannersItem -> true
                else -> false
            }
    }
}
