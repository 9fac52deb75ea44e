/*
 * Binds a PromoMenuItem row: bind writes the formatted balance as the menu item's subtitle after
 * loading, and bindShimmer swaps the menu cell for a placeholder view and starts or stops the root
 * shimmer.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoMenuBinding
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import resources.R
import uimodels.PromoMenuItem

internal fun AdapterDelegateViewBindingViewHolder<PromoMenuItem, PromoMenuBinding>.bind() {
    bindContent()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoMenuItem, PromoMenuBinding>.bindShimmer() {
    updateShimmer()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoMenuItem, PromoMenuBinding>.bindContent() {
    if (!item.isLoading) {
        // Amount and currency fill the two-value string resource, e.g. 5 and "USD" are passed as
        // "5" and "USD"; while loading the subtitle is left untouched.
        val balance =
            getString(R.string.two_values_with_space, item.amount.toString(), item.currency)
        binding.menuItem.setSubtitle(balance)
    }
}

internal fun AdapterDelegateViewBindingViewHolder<PromoMenuItem, PromoMenuBinding>.updateShimmer() {
    // The placeholder and menu cell take opposite visibility from isLoading, so only one shows.
    binding.shimmerView.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    binding.menuCell.visibility = if (!item.isLoading) View.VISIBLE else View.GONE
    if (item.isLoading) binding.root.startShimmer() else binding.root.stopShimmer()
}
