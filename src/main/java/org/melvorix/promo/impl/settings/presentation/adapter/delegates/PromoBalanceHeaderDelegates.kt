/*
 * Binds a PromoBalanceHeaderItem row the same way as the balance row: bind writes the formatted
 * amount, bindShimmer loads the store collection, and bindHeader flips placeholder and content
 * visibility. The two filling passes return early while isLoading is true, so they need the flag
 * to drop to false before they change anything.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoBalanceHeaderBinding
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import resources.R
import uimodels.PromoBalanceHeaderItem

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceHeaderItem, PromoBalanceHeaderBinding>.bind() {
    bindContent()
}

/**
 * This pass fills the store collection, not any shimmer view.
 */
internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceHeaderItem, PromoBalanceHeaderBinding>.bindShimmer() {
    bindListContent()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceHeaderItem, PromoBalanceHeaderBinding>.bindHeader() {
    updateShimmer()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceHeaderItem, PromoBalanceHeaderBinding>.bindContent() {
    if (!item.isLoading) {
        // The two format arguments are the amount's toString and the currency, e.g. 20 and "EUR"
        // become "20" and "EUR".
        val balance = getString(
            R.string.two_values_with_space,
            item.amount.toString(),
            item.currency
        )
        binding.balance.text = balance
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceHeaderItem, PromoBalanceHeaderBinding>.bindListContent() {
    if (!item.isLoading) {
        binding.promoStoreCollection.setItems(item.items)
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoBalanceHeaderItem, PromoBalanceHeaderBinding>.updateShimmer() {
    // Content views and placeholders get opposite visibility from the same flag, so exactly one
    // group shows at a time.
    binding.header.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.clBalance.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.promoStoreCollection.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.headerShimmer.setTitleVisible(item.isLoading)
    binding.headerShimmer.setButtonVisible(item.isLoading)

    binding.balanceShimmer.visibility = if (item.isLoading) View.VISIBLE else View.GONE

    binding.llShimmers.visibility = if (item.isLoading) View.VISIBLE else View.GONE

    // The shimmer is started or stopped on the root to match the flag, so a rebind after loading
    // ends the animation.
    if (item.isLoading) binding.root.startShimmer() else binding.root.stopShimmer()
}
