package org.melvorix.picker.impl.presentation

import java.io.Serializable
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem as ListItem

/**
 * What the picker shows besides its list: the offer to enter a phone code and the field for it
 * (with its error), the search field, whether the sheet is expanded, and the footer.
 */
data class PickerUiModel(
    val showOffer: Boolean,
    val showEnterPhone: Boolean,
    val searchHint: String,
    val errorText: String,
    val searchText: String,
    val phoneCode: String,
    val expanded: Boolean,
    val footerText: String,
)

/** The picker's screen state: the options that match the search, or none. */
sealed class AdapterItem {
    abstract val uiModel: PickerUiModel

    data class Content(
        override val uiModel: PickerUiModel,
        val items: List<ListItem>,
        val scrollToTop: Boolean,
    ) : AdapterItem()

    data class Empty(override val uiModel: PickerUiModel) : AdapterItem()
}

/** What the picker hands back: a picked model, a picked country, or nothing yet. */
sealed class PrivatePreferencesWrapper {
    data class Model(val result: Serializable) : PrivatePreferencesWrapper()

    data class Country(val countryId: Int, val allowed: Boolean) : PrivatePreferencesWrapper()

    object Idle : PrivatePreferencesWrapper()
}
