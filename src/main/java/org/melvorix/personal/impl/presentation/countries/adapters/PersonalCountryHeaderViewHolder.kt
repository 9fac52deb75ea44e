/*
 * Supplies the view-binding adapter delegate that inflates a header row and, on each bind, shows
 * its title.
 */
package org.melvorix.personal.impl.presentation.countries.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.PersonalCountryHeaderBinding
import org.melvorix.personal.impl.presentation.countries.models.PersonalCountryUiModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * Because of the type arguments, this delegate only claims list entries that are `Header`
 * instances among the `AdapterItem`s.
 */
fun personalCountryHeaderAdapterDelegate() = adapterDelegateViewBinding<PersonalCountryUiModel.Header, AdapterItem, PersonalCountryHeaderBinding>(
    { layoutInflater, parent -> PersonalCountryHeaderBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        binding.bindHeader(item)
    }
}

private fun PersonalCountryHeaderBinding.bindHeader(header: PersonalCountryUiModel.Header) {
    // `titleTextRes` is passed as a string resource id, so the text is looked up from resources.
    title.setText(header.titleTextRes)
}
