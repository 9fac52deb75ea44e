/*
 * Builds the list delegate that renders PickerOptionItem.WithImage entries. The outer block runs
 * once per created holder and wires the click. bind runs for every bound item and refreshes the
 * selection, title, separator and a remote icon with a tinted placeholder.
 */
package org.melvorix.picker.impl.presentation.adapter.viewholders

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.PickerOptionWithImageBinding
import imageloading.ImageRequestBuilder
import model.PickerOptionItem
import org.melvorix.ui_common.utils.tintDrawable
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import resources.AttrIds
import resources.DrawableRes

fun pickerWithImageOptionAdapterDelegate(
    pickerOptionClickListener: (id: Int) -> Unit,
) = adapterDelegateViewBinding<PickerOptionItem.WithImage, AdapterItem, PickerOptionWithImageBinding>(
        viewBinding = { layoutInflater, parent ->
            PickerOptionWithImageBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Set once at holder creation, but item is read at click time, so the id passed out
        // belongs to whichever option is bound then.
        binding.scEntryPoint.setDebouncedOnClickListener {
            pickerOptionClickListener(item.id)
        }

        bind {
            binding.scEntryPoint.isSelected = item.isSelected
            binding.cellTitle.setTitle(item.title)
            // The option flagged as last gets no separator below it.
            binding.sellSeparator.isVisible = !item.isLast

            // The placeholder is fetched and tinted again on each bind, then passed to load with
            // the request built from imageUrl.
            val placeholder = ContextCompat.getDrawable(context, DrawableRes.ic_glyph_language)
            placeholder.tintDrawable(context, AttrIds.uikitSecondary60)

            binding.cellIcon.load(
                ImageRequestBuilder()
                    .setUrl(item.imageUrl)
                    .build(),
                placeholder
            )
        }
    }
