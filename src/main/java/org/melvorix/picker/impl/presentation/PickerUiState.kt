package org.melvorix.picker.impl.presentation

import java.io.Serializable
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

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
sealed class PickerUiState {
    abstract val uiModel: PickerUiModel

    data class Content(
        override val uiModel: PickerUiModel,
        val items: List<AdapterItem>,
        val scrollToTop: Boolean,
    ) : PickerUiState()

    data class Empty(override val uiModel: PickerUiModel) : PickerUiState()
}

/** What the picker hands back: a picked model, a picked country, or nothing yet. */
sealed class PickerEvent {
    data class Model(val result: Serializable) : PickerEvent()

    data class Country(val countryId: Int, val allowed: Boolean) : PickerEvent()

    object Idle : PickerEvent()
}
