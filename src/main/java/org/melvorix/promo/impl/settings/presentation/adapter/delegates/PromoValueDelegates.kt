/*
 * Binds a PromoValueItem row in two independent passes, neither of which reads a loading flag.
 */
package org.melvorix.promo.impl.settings.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.PromoValueBinding
import uimodels.PromoValueItem

internal fun AdapterDelegateViewBindingViewHolder<PromoValueItem, PromoValueBinding>.bind() {
    bindContent()
}

internal fun AdapterDelegateViewBindingViewHolder<PromoValueItem, PromoValueBinding>.bindShimmer() {
    bindValueShimmer()
}

/**
 * Writes the amount's text with the currency as suffix on every call.
 */
internal fun AdapterDelegateViewBindingViewHolder<PromoValueItem, PromoValueBinding>.bindContent() {
    binding.value.setValue(
        value = item.amount.toString(),
        suffix = item.currency
    )
}

/**
 * This pass only sets the item's icon; it changes no visibility.
 */
internal fun AdapterDelegateViewBindingViewHolder<PromoValueItem, PromoValueBinding>.bindValueShimmer() {
    binding.value.setIcon(item.icon)
}
