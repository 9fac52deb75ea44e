/*
 * Builds a delegate that shows each PromoShopListItem as a row holding its own nested
 * RecyclerView, backed by one PromoShopAdapter per view holder. On bind, the nested items are
 * submitted, and once they are committed the scroll position saved under the item's id is
 * restored. On recycle, the position is saved first and the nested list is then cleared.
 */
package org.melvorix.promo.impl.promocodes.presentation.shop.adapter

import dp2.PromoShopItem
import dp2.PromoShopListItem
import mo2.PromoShopListBinding
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal fun promoShopListAdapterDelegate(
    onShopClick: (PromoShopItem) -> Unit,
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
) = adapterDelegateViewBinding<PromoShopListItem, AdapterItem, PromoShopListBinding>(
    {
        layoutInflater,
        parent,
        ->
        PromoShopListBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    },
) {
    val adapter = PromoShopAdapter(onShopClick)

    // With no item animator, replaced nested items appear without change animations.
    binding.rvPromoShopItems.itemAnimator = null
    binding.rvPromoShopItems.adapter = adapter

    bind {
        adapter.setItems(item.items) {
            // Restores the nested list's scroll position once the new items are committed
            nestedRecyclerViewScrollKeeper.restoreScrollState(item.id.toString(), binding.rvPromoShopItems)
            binding.rvPromoShopItems.invalidateItemDecorations()
        }
    }

    onViewRecycled {
        nestedRecyclerViewScrollKeeper.saveScrollState(
            item.id.toString(),
            binding.rvPromoShopItems,
        )
        // This runs after saving, because clearing first would record the scroll position of an
        // empty list.
        adapter.setItems(emptyList())
    }
}
