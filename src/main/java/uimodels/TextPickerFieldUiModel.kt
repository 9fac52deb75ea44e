package uimodels

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A registration form field whose value is chosen from a list rather than typed. */
data class TextPickerFieldUiModel(
    val isEnabled: Boolean,
    val text: String,
    val hint: String,
    val errorText: String?,
) : AdapterItem {

    /** A part of the field that changed. */
    sealed interface Payload
}
