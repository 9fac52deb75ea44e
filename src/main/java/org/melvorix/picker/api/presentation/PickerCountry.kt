package org.melvorix.picker.api.presentation

import java.io.Serializable

/**
 * A country of the server's dictionary with its phone code (digits, no "+"); a blocked one may not
 * be chosen for an account. The phone-code picker returns the one picked.
 */
data class PickerCountry(
    val id: Int,
    val name: String,
    val phoneCode: String,
    val blocked: Boolean,
) : Serializable
