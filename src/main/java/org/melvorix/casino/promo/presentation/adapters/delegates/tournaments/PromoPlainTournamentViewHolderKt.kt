/*
 * Builds a delegate for PromoTournament items in the plain-tournament layout. The whole row
 * forwards clicks to onClick without passing tournament data, and the banner background view is
 * hidden every time an item is bound.
 */
package org.melvorix.casino.promo.presentation.adapters.delegates.tournaments

import cj0.PromoItem
import cj0.PromoTournament
import hi0.PromoPlainTournamentBinding
import org.melvorix.ui_common.utils.gone
import org.melvorix.uikit.utils.debounce.throttleClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal fun promoPlainTournamentViewHolder(onClick: () -> Unit) =
    adapterDelegateViewBinding<PromoTournament, PromoItem, PromoPlainTournamentBinding>(
        { layoutInflater, parent -> PromoPlainTournamentBinding.inflate(layoutInflater, parent, false) },
    ) {
        // Runs once at view-holder creation; the bind block below runs later for each item the
        // holder displays.
        setListener(onClick)

        // Hide the banner background each time the item is bound
        bind { hideBannerBackground() }
    }

private fun AdapterDelegateViewBindingViewHolder<PromoTournament, PromoPlainTournamentBinding>.setListener(
    onClick: () -> Unit
) {
    binding.root.throttleClick { onClick() }
}

private fun AdapterDelegateViewBindingViewHolder<PromoTournament, PromoPlainTournamentBinding>.hideBannerBackground() {
    // Called from bind rather than at creation, so gone() is reapplied for every item a recycled
    // holder shows.
    binding.ivBannerBackground.gone()
}
