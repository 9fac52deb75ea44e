/*
 * Delegate for MainTitleItem rows: the library routes only that item type here, inflates
 * MainTitleBinding once per holder and, on bind, writes the resolved title string into the root
 * text view.
 */
package org.melvorix.responsible_game.impl.presentation.limits.limits.adapter.viewholder

import dy2.MainTitleItem
import hy2.MainTitleBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

private fun AdapterDelegateViewBindingViewHolder<MainTitleItem, MainTitleBinding>.setMainTitleText() {
    binding.root.text = getString(item.value)
}

fun mainTitleDelegate(): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<MainTitleItem, AdapterItem, MainTitleBinding>(
    { layoutInflater, parent -> MainTitleBinding.inflate(layoutInflater, parent, false) }
) {
    // Bind runs on each reuse, so a recycled row never keeps another item's title.
    bind { setMainTitleText() }
}
