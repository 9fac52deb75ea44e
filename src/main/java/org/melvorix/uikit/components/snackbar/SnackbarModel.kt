package org.melvorix.uikit.components.snackbar

/**
 * What a snackbar shows: its [message] in the colour of its [type], with an optional [action].
 */
data class SnackbarModel(
    val type: SnackbarType,
    val message: String,
    val action: SnackbarAction? = null,
)
