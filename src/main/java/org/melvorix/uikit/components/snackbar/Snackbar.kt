/*
 * Wraps a shown Material snackbar and passes dismiss straight through to it.
 */
package org.melvorix.uikit.components.snackbar

import com.google.android.material.snackbar.Snackbar as MaterialSnackbar

/**
 * A shown snackbar.
 */
class Snackbar(private val snackbar: MaterialSnackbar) {

    fun dismiss() = snackbar.dismiss()
}
