package org.melvorix.promo.impl.promocodes.presentation.shop.adapter

import dp2.PromoShopItem
import dp2.PromoShopListItem
import mo2.PromoShopListBinding
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import v5.adapterDelegateViewBinding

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

    // Item changes in the nested list run without animation.
    c().rvPromoShopItems.itemAnimator = null
    c().rvPromoShopItems.adapter = adapter

    b {
        adapter.p(g().items) {
            // Restores the nested list's scroll position once the new items are committed
            nestedRecyclerViewScrollKeeper.restoreScrollState(g().id.toString(), c().rvPromoShopItems)
            // Decorations are recomputed so their offsets match the newly committed items.
            c().rvPromoShopItems.invalidateItemDecorations()
        }
    }

    r {
        // Saved under the same id string used for restoring, and before the adapter gets an empty
        // list, so the position reflects the items that were shown.
        nestedRecyclerViewScrollKeeper.saveScrollState(
            g().id.toString(),
            c().rvPromoShopItems,
        )
        adapter.o(emptyList())
    }
}
