package org.melvorix.uikit.components.snackbar

import androidx.annotation.ColorInt

/**
 * The kind of a snackbar, told apart by its background colour.
 */
enum class SnackbarType(@ColorInt val backgroundColor: Int) {
    Info(0xFF323232.toInt()),
    Success(0xFF2E7D32.toInt()),
    Warning(0xFFEF6C00.toInt()),
    Error(0xFFC62828.toInt()),
}
