package org.melvorix.ui_common.utils

import android.widget.TextView

object ViewUtils {

    /** Clears the text of a recycled text view. */
    fun reset(textView: TextView) {
        textView.text = ""
    }
}
