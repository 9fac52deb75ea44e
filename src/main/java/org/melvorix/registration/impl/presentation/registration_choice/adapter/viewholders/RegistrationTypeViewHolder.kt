/*
 * Builds a RecyclerView adapter delegate that renders RegistrationTypeUiModel entries from an
 * AdapterItem list through view binding, and reports taps with the item's registration type.
 */
package org.melvorix.registration.impl.presentation.registration_choice.adapter.viewholders

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemRegistrationTypeBinding
import models.RegistrationTypeUiModel
import org.melvorix.registration.api.domain.models.RegistrationType
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import utils.ThemeUtils

internal fun registrationTypeAdapterDelegate(
    onItemClickListener: (RegistrationType) -> Unit
) = adapterDelegateViewBinding<RegistrationTypeUiModel, AdapterItem, ItemRegistrationTypeBinding>(
    viewBinding = { layoutInflater, parent ->
        ItemRegistrationTypeBinding.inflate(layoutInflater, parent, false)
    }
) {
    // The listener is set once per holder but reads item at click time, so it reports the
    // currently bound model.
    binding.root.setDebouncedOnClickListener {
        onItemClickListener.invoke(item.registrationType)
    }

    bind {
        with(binding) {
            cvRegistrationType.setTitle(item.title)
            btnIcon.setImageResource(item.iconRes)
            btnIcon.iconTint = null
            // A null tint leaves the icon untinted, so a recycled holder keeps no earlier colour.
            btnIcon.iconTint = item.tint?.let { ColorStateList.valueOf(ThemeUtils.getThemeAttrColor(context, it)) }
        }
    }
}
