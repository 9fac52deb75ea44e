/*
 * Builds a delegate for PromoItem.Social that shows a nested list of social networks and forwards
 * a tapped network to onClick. The nested adapter and layout manager are created once per view
 * holder, and each bind replaces the list contents.
 */
package org.melvorix.casino.promo.presentation.adapters.delegates.social

import androidx.recyclerview.widget.LinearLayoutManager
import cj0.AdapterItem
import cj0.PromoItem
import hi0.PromoSocialBinding
import ii0.SocialNetwork
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal fun promoSocialViewHolder(
    onClick: (SocialNetwork) -> Unit
) = adapterDelegateViewBinding<PromoItem.Social, PromoItem, PromoSocialBinding>(
    { layoutInflater, parent -> PromoSocialBinding.inflate(layoutInflater, parent, false) },
) {
    // A single AdapterItem is created per view holder and reused across binds, so setupRecycler
    // runs only once while bind just swaps in item.items.
    val adapter = AdapterItem(onClick)
    setupRecycler(adapter)

    // Refresh the social list each time the item is bound
    bind { adapter.setItems(item.items) }
}

private fun AdapterDelegateViewBindingViewHolder<PromoItem.Social, PromoSocialBinding>.setupRecycler(
    adapter: AdapterItem
) {
    with(binding.recycler) {
        this.adapter = adapter
        // Vertical, non-reversed layout built from the recycler's own context.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
