/*
 * Binds a list row that shows either an icon loaded through GlideUtils or a number with a
 * separator, depending on the ListItem subtype.
 */
package app.iconitem

import android.view.ViewGroup
import androidx.core.view.isVisible
import bindings.IconItemBinding
import resources.StringRes
import resources.ThemeAttrs
import listitems.ListItem
import viewholder.BaseViewHolder
import org.melvorix.ui_common.utils.image.GlideUtils

class IconItemViewHolder(private val binding: IconItemBinding) : BaseViewHolder(binding.root) {

    /**
     * Resets the row to the empty_str resource text and an image request with no URL. It uses the
     * same tint attribute as bindItem.
     */
    override fun bind() {
        binding.tvNumber.text = binding.root.resources.getText(StringRes.empty_str)
        with(GlideUtils) {
            binding.ivIcon.loadImage("", true, ThemeAttrs.textColorSecondary)
        }
    }

    fun bindItem(listItem: ListItem) {
        // All three visibilities are set on every bind, so a reused row never keeps views from its
        // previous item. A subtype that is neither kind hides all three.
        binding.flIcon.isVisible = listItem is ListItem.IconListItem
        binding.separator.isVisible = listItem is ListItem.NumberListItem
        binding.tvNumber.isVisible = listItem is ListItem.NumberListItem
        if (listItem is ListItem.NumberListItem) {
            binding.tvNumber.text = listItem.number()
        } else if (listItem is ListItem.IconListItem) {
            with(GlideUtils) {
                binding.ivIcon.loadImage(listItem.iconUrl(), true, ThemeAttrs.textColorSecondary)
            }
        }
        // Reassigning the params object, not only mutating it, makes the view apply full width on
        // each bind.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
