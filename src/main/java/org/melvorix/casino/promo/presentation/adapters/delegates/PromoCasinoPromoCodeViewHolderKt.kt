/*
 * Builds an AdapterDelegates view-binding delegate for PromoItem.PromoCode rows whose menu cell
 * forwards taps to a caller-supplied callback.
 */
package org.melvorix.casino.promo.presentation.adapters.delegates

import cj0.PromoItem
import hi0.PromoCasinoPromoCodeBinding
import org.melvorix.uikit.utils.debounce.throttleClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal fun promoCasinoPromoCodeViewHolder(
    onClick: () -> Unit,
) = adapterDelegateViewBinding<PromoItem.PromoCode, PromoItem, PromoCasinoPromoCodeBinding>(
    { layoutInflater, parent -> PromoCasinoPromoCodeBinding.inflate(layoutInflater, parent, false) },
) {
    setListener(onClick)
}

private fun AdapterDelegateViewBindingViewHolder<PromoItem.PromoCode, PromoCasinoPromoCodeBinding>.setListener(
    onClick: () -> Unit,
) {
    // The listener is attached once when the view holder is created, not in bind, and onClick
    // receives no item data, so every promo-code row triggers the same action.
    binding.menuCell.root.throttleClick { onClick() }
}
