/*
 * Binds a PromoHeaderAdapterItem row whose list is a PromoSimpleAdapter supplied by the caller
 * rather than taken from the binding. bind hands that adapter the item's entries after loading,
 * and bindShimmer swaps the header for its placeholder.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoHeaderAdapterBinding
import org.melvorix.promo.impl.settings.presentation.adapter.PromoSimpleAdapter
import uimodels.PromoHeaderAdapterItem

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderAdapterItem, PromoHeaderAdapterBinding>.bind(
    adapter: PromoSimpleAdapter
) {
    bindContent(adapter)
}

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderAdapterItem, PromoHeaderAdapterBinding>.bindShimmer() {
    updateShimmer()
}

/**
 * The adapter is passed in each time, so the caller owns it and must keep it attached to this
 * row's list.
 */
internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderAdapterItem, PromoHeaderAdapterBinding>.bindContent(
    adapter: PromoSimpleAdapter
) {
    if (!item.isLoading) {
        adapter.setItems(item.items)
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderAdapterItem, PromoHeaderAdapterBinding>.updateShimmer() {
    // No shimmer animation is started here, and only the placeholder's title stub is toggled, not
    // its button.
    binding.header.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.setTitleVisible(item.isLoading)
}
