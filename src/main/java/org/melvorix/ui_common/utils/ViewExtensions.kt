package org.melvorix.ui_common.utils

import android.view.View

/**
 * Hides the view, freeing its place in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}
