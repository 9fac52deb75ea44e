package org.melvorix.uikit.components.snackbar

import com.google.android.material.snackbar.Snackbar as MaterialSnackbar

/**
 * What a snackbar shows: its [message] in the colour of its [type], with an optional [action],
 * for [duration] (a Material Snackbar length).
 */
data class SnackbarModel(
    val type: SnackbarType,
    val message: String,
    val action: SnackbarAction? = null,
    val duration: Int = MaterialSnackbar.LENGTH_LONG,
)
