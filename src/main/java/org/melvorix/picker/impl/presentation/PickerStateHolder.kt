package org.melvorix.picker.impl.presentation

import androidx.lifecycle.SavedStateHandle

/**
 * What the user has typed and opened in the picker, kept in the view model's saved state so that
 * it outlives the dialog's recreation.
 */
class PickerStateHolder(private val handle: SavedStateHandle) {

    var searchText: String
        get() = handle[SEARCH_TEXT] ?: ""
        set(value) {
            handle[SEARCH_TEXT] = value
        }

    /** The phone code field's text; it always starts with "+". */
    var phoneCode: String
        get() = handle[PHONE_CODE] ?: "+"
        set(value) {
            handle[PHONE_CODE] = value
        }

    var enterPhone: Boolean
        get() = handle[ENTER_PHONE] ?: false
        set(value) {
            handle[ENTER_PHONE] = value
        }

    var phoneError: String = ""

    private companion object {
        const val SEARCH_TEXT = "SEARCH_TEXT"
        const val PHONE_CODE = "PHONE_CODE"
        const val ENTER_PHONE = "ENTER_PHONE"
    }
}
