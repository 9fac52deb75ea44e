package org.melvorix.ui_common.utils

import android.content.Context
import android.content.res.Configuration
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager

object AndroidUtilities {

    /** The screen's size in pixels, as the display metrics give it. */
    fun getScreenSize(context: Context): Size =
        context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

    /** Whether the context's layout runs right to left. */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Hides the soft keyboard that [view]'s window shows. */
    fun hideKeyboard(context: Context, view: View, flags: Int) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, flags)
    }

    /** A device docked in a desk (a desktop mode). */
    fun isDesktop(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_DESK

    /** A screen at least 600 dp wide in its narrower direction. */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** The screen's height in pixels. */
    fun getScreenHeight(context: Context): Int = getScreenSize(context).height
}
