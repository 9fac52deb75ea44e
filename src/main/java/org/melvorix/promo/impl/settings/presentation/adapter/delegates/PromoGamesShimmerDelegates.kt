/*
 * Binds a PromoGamesShimmerItem row with the same two passes as the games row: a content pass that
 * fills games when not loading and a visibility pass that toggles the header and games views
 * against placeholders. The animation is controlled on llShimmers, the block shown only while
 * loading.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoGamesShimmerBinding
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import uimodels.PromoGamesShimmerItem

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesShimmerItem, PromoGamesShimmerBinding>.bind() {
    bindContent()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesShimmerItem, PromoGamesShimmerBinding>.bindShimmer() {
    updateShimmer()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesShimmerItem, PromoGamesShimmerBinding>.bindContent() {
    // Skipped while loading, so stale games from a recycled holder stay until the flag clears.
    if (!item.isLoading) binding.games.setItems(item.games)
}

internal fun AdapterDelegateViewBindingViewHolder<PromoGamesShimmerItem, PromoGamesShimmerBinding>.updateShimmer() {
    binding.header.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.games.visibility = if (!item.isLoading) View.VISIBLE else View.GONE

    // Placeholders follow the flag directly while the header and games views follow its negation.
    binding.llShimmers.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.setTitleVisible(item.isLoading)
    binding.headerShimmer.setButtonVisible(item.isLoading)

    // Leaving the animation running would keep redrawing a container that is already gone after
    // loading.
    if (item.isLoading) binding.llShimmers.startShimmer() else binding.llShimmers.stopShimmer()
}
