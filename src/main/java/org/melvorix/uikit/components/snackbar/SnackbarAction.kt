package org.melvorix.uikit.components.snackbar

/**
 * What a snackbar offers besides its message.
 */
sealed class SnackbarAction {

    /** A button with [text]; a click runs [onClick] and closes the snackbar. */
    class Button(val text: String, val onClick: () -> Unit) : SnackbarAction()
}
