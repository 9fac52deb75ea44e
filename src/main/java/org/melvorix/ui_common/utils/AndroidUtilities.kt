package org.melvorix.ui_common.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View

/**
 * What the device and its configuration are like.
 */
object AndroidUtilities {

    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** A device docked in a desk (a desktop mode). */
    fun isDesktop(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_DESK

    /** A screen at least 600 dp wide in its narrower direction. */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** The screen's height in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
