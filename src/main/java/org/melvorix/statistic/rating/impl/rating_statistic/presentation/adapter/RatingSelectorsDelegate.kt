/*
 * Builds the adapter delegate that inflates one selector row per SelectorUiType item and passes
 * debounced taps on its text to the caller's callback.
 */
package org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import m24.ItemSelectorBinding
import mz3.AdapterItem
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.model.SelectorUiType
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener

/** The rating's selector rows; a tap reports the selector bound at that time. */
fun ratingSelectorsDelegate(onSelectorClick: (SelectorUiType) -> Unit): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<SelectorUiType, AdapterItem, ItemSelectorBinding>(
        { layoutInflater, parent -> ItemSelectorBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once, when the row is created; because item is read inside the click, the callback
        // still gets the current item after the row is rebound.
        binding.tvSelector.setDebouncedOnClickListener { onSelectorClick(item) }
        // Runs on every bind and only refreshes the text.
        bind { binding.tvSelector.text = item.title }
    }
