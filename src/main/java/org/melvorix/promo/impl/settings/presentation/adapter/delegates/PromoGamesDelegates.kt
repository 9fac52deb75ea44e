/*
 * Binds a PromoGamesItem row: bind loads the games list once loading has finished, and bindShimmer
 * swaps the header and games views for a placeholder block. Unlike the balance rows, the animation
 * is driven on the placeholder container, not on the root.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoGamesBinding
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import uimodels.PromoGamesItem

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesItem, PromoGamesBinding>.bind() {
    bindContent()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesItem, PromoGamesBinding>.bindShimmer() {
    updateShimmer()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesItem, PromoGamesBinding>.bindContent() {
    // While loading, the games list keeps whatever it held before; it is hidden by the visibility
    // pass anyway.
    if (!item.isLoading) binding.games.setItems(item.games)
}

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesItem, PromoGamesBinding>.updateShimmer() {
    binding.header.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.games.visibility = if (!item.isLoading) View.VISIBLE else View.GONE

    // The header placeholder shows both its title and button stubs only while loading.
    binding.headerShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.setTitleVisible(item.isLoading)
    binding.headerShimmer.setButtonVisible(item.isLoading)

    binding.llShimmers.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    // Starting and stopping on llShimmers ties the animation to the container that is visible only
    // during loading.
    if (item.isLoading) binding.llShimmers.startShimmer() else binding.llShimmers.stopShimmer()
}
