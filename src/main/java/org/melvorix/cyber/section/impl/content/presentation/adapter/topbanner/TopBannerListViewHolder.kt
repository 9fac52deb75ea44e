/*
 * Builds the adapter delegate for the top banner row and feeds a BannerCollectionItem into the
 * banner collection view. A full bind sets the style, then the items. A payload bind changes only
 * what the payloads name. Banner clicks are passed on as ids. The inner list's scroll state is
 * saved on detach and restored on attach, keyed by the row's adapter position.
 */
package org.melvorix.cyber.section.impl.content.presentation.adapter.topbanner

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.TopBannerListItemBinding
import org.melvorix.ui_common.utils.bindWithPayloads
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

private fun AdapterDelegateViewBindingViewHolder<BannerCollectionItem, TopBannerListItemBinding>.setBannerItems() {
    binding.vBannerCollection.setItems(item.banners.value)
}

private fun AdapterDelegateViewBindingViewHolder<BannerCollectionItem, TopBannerListItemBinding>.setBannerStyle() {
    binding.vBannerCollection.setStyle(
        item.style.type,
        item.style.hasTitle,
    )
}

public fun topBannerListAdapterDelegate(
    onTopBannerClick: (Int) -> Unit,
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<BannerCollectionItem, AdapterItem, TopBannerListItemBinding>(
    { layoutInflater, parent -> TopBannerListItemBinding.inflate(layoutInflater, parent, false) },
) {
    binding.vBannerCollection.setHasFixedSize(true)
    // The lambda's item is the clicked banner model, not the row's BannerCollectionItem, so its id
    // goes to the callback.
    binding.vBannerCollection.setOnItemClickListener {
            item, _ ->
        onTopBannerClick(item.id)
    }
    bindWithPayloads { payloads ->
        if (payloads.isEmpty()) {
            setBannerStyle()
            setBannerItems()
            return@bindWithPayloads
        }

        // Each payload is the collection from getChangePayload, so they are flattened first. For
        // example, [[Banners]] calls only setBannerItems.
        payloads
            .flatMap {
                it as Collection<*>
            }
            .forEach {
                    payload ->
                when (payload) {
                    is BannerCollectionItem.BannerPayload.Style -> {
                        setBannerStyle()
                    }

                    is BannerCollectionItem.BannerPayload.Banners -> {
                        setBannerItems()
                    }
                }
            }
    }

    onViewAttachedToWindow {
        // The key is the position as a string and must match the key used when saving, so the same
        // position gets its own scroll state back.
        nestedRecyclerViewScrollKeeper.restoreScrollState(bindingAdapterPosition.toString(), binding.vBannerCollection)
    }

    onViewDetachedFromWindow {
        nestedRecyclerViewScrollKeeper.saveScrollState(bindingAdapterPosition.toString(), binding.vBannerCollection)
    }
}
