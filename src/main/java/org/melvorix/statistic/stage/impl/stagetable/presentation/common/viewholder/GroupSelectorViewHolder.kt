/*
 * Builds an adapter delegate that shows a FilterItem as a title of at most two lines next to a
 * selector that mirrors item.isSelected. Tapping the row or the selector reports the item's
 * filterId through onFilterClick.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder

import b24.FilterItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import g14.GroupSelectorBinding

internal fun groupSelectorAdapterDelegate(
    onFilterClick: (Int) -> Unit,
) = adapterDelegateViewBinding<FilterItem, FilterItem, GroupSelectorBinding>(
    viewBinding = {
        layoutInflater, parent -> GroupSelectorBinding.inflate(layoutInflater, parent, false)
    }
) {
    binding.title.setTitleMaxLines(2)
    // Listeners are set once per holder and read item at tap time. They restore the selector to
    // the item's current state, so a new selection appears only after a rebind with an updated
    // item.
    binding.root.setOnClickListener {
        binding.selector.isSelected = item.isSelected
        onFilterClick(item.filterId)
    }
    binding.selector.setOnClickListener {
        binding.selector.isSelected = item.isSelected
        onFilterClick(item.filterId)
    }
    bind {
        binding.title.setTitle(item.title)
        binding.selector.isSelected = item.isSelected
    }
}
