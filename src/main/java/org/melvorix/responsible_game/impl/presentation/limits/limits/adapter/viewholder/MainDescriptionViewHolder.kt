/*
 * Renders MainDescriptionItem entries of the shared adapter list as rows whose root text view
 * holds the description; inflation happens once per view holder, and the text is set on each bind.
 */
package org.melvorix.responsible_game.impl.presentation.limits.limits.adapter.viewholder

import dy2.MainDescriptionItem
import hy2.MainDescriptionBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

private fun AdapterDelegateViewBindingViewHolder<MainDescriptionItem, MainDescriptionBinding>.setMainDescriptionText() {
    // item.value is looked up as a string resource id on every bind, so a recycled holder gets
    // fresh text here.
    binding.root.text = getString(item.value)
}

fun mainDescriptionDelegate(): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<MainDescriptionItem, AdapterItem, MainDescriptionBinding>(
    { layoutInflater, parent -> MainDescriptionBinding.inflate(layoutInflater, parent, false) }
) {
    bind { setMainDescriptionText() }
}
