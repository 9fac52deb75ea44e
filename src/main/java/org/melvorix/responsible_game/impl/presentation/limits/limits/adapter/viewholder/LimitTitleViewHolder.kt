/*
 * Turns LimitTitleItem entries of a mixed adapter list into rows whose root text view shows a
 * title, resolving the string resource on every bind.
 */
package org.melvorix.responsible_game.impl.presentation.limits.limits.adapter.viewholder

import dy2.LimitTitleItem
import hy2.LimitTitleBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

private fun AdapterDelegateViewBindingViewHolder<LimitTitleItem, LimitTitleBinding>.setLimitTitleText() {
    binding.root.text = getString(item.value)
}

/**
 * Inflation passes false so RecyclerView, not the inflater, attaches the row to its parent.
 */
fun limitTitleDelegate(): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<LimitTitleItem, AdapterItem, LimitTitleBinding>(
    { layoutInflater, parent -> LimitTitleBinding.inflate(layoutInflater, parent, false) }
) {
    bind { setLimitTitleText() }
}
