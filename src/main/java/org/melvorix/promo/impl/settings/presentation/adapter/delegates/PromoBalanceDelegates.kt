/*
 * Binds a PromoBalanceItem row in separate passes: bind fills the balance text, bindShimmer fills
 * the store collection, and bindBalanceShimmer switches between placeholder and content views. The
 * item's isLoading flag gates each pass, so the two fill passes do nothing while loading, and only
 * the visibility pass acts in both states.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoBalanceBinding
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import resources.R
import uimodels.PromoBalanceItem

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceItem, PromoBalanceBinding>.bind() {
    bindBalanceContent()
}

/**
 * Despite its name, this pass pushes the item's list into the store collection rather than
 * touching shimmer views.
 */
internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceItem, PromoBalanceBinding>.bindShimmer() {
    bindBalanceList()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceItem, PromoBalanceBinding>.bindBalanceShimmer() {
    updateBalanceShimmer()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceItem, PromoBalanceBinding>.bindBalanceContent() {
    if (!item.isLoading) {
        // Formats amount and currency through the two-value string resource, e.g. amount 150 with
        // currency "USD" passes "150" and "USD" as its arguments. While loading, the old text is
        // left in place.
        val balance = getString(
            R.string.two_values_with_space,
            item.amount.toString(),
            item.currency
        )
        binding.balance.text = balance
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceItem, PromoBalanceBinding>.bindBalanceList() {
    if (!item.isLoading) {
        binding.promoStoreCollection.setItems(item.items)
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceItem, PromoBalanceBinding>.updateBalanceShimmer() {
    // Every view is set on both branches, so a recycled holder ends in the right state whatever it
    // showed before: placeholders while loading, header, balance block and collection otherwise.
    binding.headerShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.setTitleVisible(item.isLoading)
    binding.headerShimmer.setButtonVisible(item.isLoading)

    binding.balanceShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE

    binding.llShimmers.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.promoStoreCollection.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.header.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.clBalance.visibility = if (!item.isLoading) View.VISIBLE else View.GONE

    // The animation runs on the root only while loading; stopping it otherwise keeps a reused
    // holder from animating over real content.
    if (item.isLoading) binding.root.startShimmer() else binding.root.stopShimmer()
}
