/*
 * Provides a RecyclerView adapter delegate that shows each ChipUiModel from a list of AdapterItem
 * as a chip and passes taps to a callback. The bind block runs on every bind and restyles the chip
 * by the item's checked flag. The debounced click listener is attached once per view holder and
 * reads the item and position only when tapped.
 */
package org.melvorix.promotions.news.impl.presentation.news_tickets.adapter.delegates

import ak.ThemeUtils
import hi4.ChipItemBinding
import lr2.ChipUiModel
import androidx.core.widget.TextViewCompat
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import xj.ColorRes
import xj.Drawables
import xj.Styles
import xj.ThemeAttrs

fun chipItemDelegate(
    clickListener: (String, Int) -> Unit,
): AdapterDelegate<List<AdapterItem>> {
    return adapterDelegateViewBinding<ChipUiModel, AdapterItem, ChipItemBinding>(
        viewBinding = { layoutInflater, parent ->
            ChipItemBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                binding.root.isClickable = true
                binding.chip.text = item.title

                // Both branches set text appearance, color and background, so a recycled view
                // keeps no styling from its previous item.
                if (item.checked) {
                    TextViewCompat.setTextAppearance(binding.chip, Styles.TextAppearance_AppTheme_New_Body2_Medium)
                    binding.chip.setTextColor(ThemeUtils.getColor(itemView.context, ColorRes.white))
                    binding.chip.setBackgroundResource(Drawables.shape_chip_checked_new)
                } else {
                    TextViewCompat.setTextAppearance(binding.chip, Styles.TextAppearance_AppTheme_New_Body2)
                    binding.chip.setTextColor(ThemeUtils.getThemeColor(itemView.context, ThemeAttrs.textColorPrimary))
                    binding.chip.setBackgroundResource(Drawables.shape_chip_unchecked_new)
                }
            }
            binding.root.setDebouncedOnClickListener {
                // The item and bindingAdapterPosition are read at tap time, so they match the most
                // recent bind.
                clickListener.invoke(item.id, bindingAdapterPosition)
            }
        }
    )
}
