/*
 * Builds the delegate for PickerOptionItem.WithoutImage entries, the image variant minus the icon.
 * A click is wired once per holder, and bind updates the selection, title and separator.
 */
package org.melvorix.picker.impl.presentation.adapter.viewholders

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.PickerOptionWithoutImageBinding
import model.PickerOptionItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener

fun pickerWithoutImageOptionAdapterDelegate(
    pickerOptionClickListener: (id: Int) -> Unit,
) = adapterDelegateViewBinding<PickerOptionItem.WithoutImage, AdapterItem, PickerOptionWithoutImageBinding>(
        viewBinding = { layoutInflater, parent ->
            PickerOptionWithoutImageBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The listener reads item when clicked, so a recycled holder reports the id of the option
        // bound at that moment.
        binding.scEntryPointWithoutImage.setDebouncedOnClickListener {
            pickerOptionClickListener(item.id)
        }

        bind {
            binding.scEntryPointWithoutImage.isSelected = item.isSelected
            binding.cellTitle.setTitle(item.title)
            // The separator is hidden only for the item flagged as last.
            binding.sellSeparator.isVisible = !item.isLast
        }
    }
