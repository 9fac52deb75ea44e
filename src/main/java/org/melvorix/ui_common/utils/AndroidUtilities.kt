package org.melvorix.ui_common.utils

import android.content.Context
import android.util.Size

object AndroidUtilities {

    /** The screen's size in pixels, as the display metrics give it. */
    fun getScreenSize(context: Context): Size =
        context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
}
