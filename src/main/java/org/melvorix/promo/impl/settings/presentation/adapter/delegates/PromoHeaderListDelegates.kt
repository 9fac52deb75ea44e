/*
 * Binds a PromoHeaderListItem row: bind puts the items into the list view once loading ends, and
 * bindShimmer toggles the header against its placeholder, asks the list to show its own loading
 * state and drives the shimmer on the root.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoHeaderListBinding
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import uimodels.PromoHeaderListItem

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderListItem, PromoHeaderListBinding>.bind() {
    bindContent()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderListItem, PromoHeaderListBinding>.bindShimmer() {
    updateShimmer()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderListItem, PromoHeaderListBinding>.bindContent() {
    if (!item.isLoading) {
        // Nothing is set while loading, so the list keeps the state left by showLoading until real
        // items arrive.
        binding.list.setItems(item.items)
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoHeaderListItem, PromoHeaderListBinding>.updateShimmer() {
    binding.header.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    // Loading both triggers the list's own loading display and starts the root shimmer; the else
    // branch only stops the shimmer.
    if (item.isLoading) {
        binding.list.showLoading()
        binding.root.startShimmer()
    } else {
        binding.root.stopShimmer()
    }
}
