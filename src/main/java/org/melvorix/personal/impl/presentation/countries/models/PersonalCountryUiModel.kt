package org.melvorix.personal.impl.presentation.countries.models

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A row of the country choice: a section header, or a country with its flag and check mark. */
sealed class PersonalCountryUiModel : AdapterItem {

    data class Header(@StringRes val titleTextRes: Int) : PersonalCountryUiModel()

    data class Item(
        val flagUrl: String,
        val name: String,
        @AttrRes val nameTextColor: Int,
        val selected: Boolean,
        val noDivider: Boolean,
    ) : PersonalCountryUiModel()
}
