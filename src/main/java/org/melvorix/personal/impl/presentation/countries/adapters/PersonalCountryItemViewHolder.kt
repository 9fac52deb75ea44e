/*
 * Supplies the view-binding delegate for a country row. The click listener is attached once, when
 * the view holder is created. Each bind then refills the flag, name, name colour, checkbox and
 * divider from the current item.
 */
package org.melvorix.personal.impl.presentation.countries.adapters

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.melvorix.ui_core.utils.rtl_utils.RtlUtils
import databinding.PersonalCountryItemBinding
import org.melvorix.personal.impl.presentation.countries.models.PersonalCountryUiModel
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import resources.R
import ak.ThemeUtils

fun personalCountryItemAdapterDelegate(
    onClick: (PersonalCountryUiModel.Item) -> Unit
) = adapterDelegateViewBinding<PersonalCountryUiModel.Item, AdapterItem, PersonalCountryItemBinding>(
    { layoutInflater, parent -> PersonalCountryItemBinding.inflate(layoutInflater, parent, false) }
) {
    // The lambda reads `item` when the tap happens, so it reports whichever model was most
    // recently bound to this reused holder.
    binding.root.setDebouncedOnClickListener { onClick(item) }

    bind {
        bindItem(item)
    }
}

private fun AdapterDelegateViewBindingViewHolder<PersonalCountryUiModel.Item, PersonalCountryItemBinding>.bindItem(item: PersonalCountryUiModel.Item) {
    with(GlideUtils) { binding.image.loadImage(item.flagUrl, R.drawable.ic_no_country) }
    binding.tvName.text = item.name
    // `nameTextColor` is resolved as a theme colour against the row's context rather than used
    // directly as a colour.
    binding.tvName.setTextColor(ThemeUtils.getThemeColor(itemView.context, item.nameTextColor))
    RtlUtils.applyRtl(binding.tvName)
    // Both the checkbox and the divider are set on every bind, so no state carries over from the
    // row's previous item.
    binding.checkbox.setChecked(item.selected)
    binding.divider.isVisible = !item.noDivider
}
