package com.melvorix.ui_core.utils.rtl_utils

import android.view.View
import android.widget.TextView

object RtlUtils {

    /** Lays the text out in the direction of the app's language and aligns it to the start of the view. */
    fun applyRtl(textView: TextView) {
        textView.textDirection = View.TEXT_DIRECTION_LOCALE
        textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }
}
