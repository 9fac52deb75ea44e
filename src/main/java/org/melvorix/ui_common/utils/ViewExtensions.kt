package org.melvorix.ui_common.utils

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Hides the view, freeing its place in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

/** Rounds the bottom start corner of the view's shape background by [bottomStartRadius] dp. */
fun View.setRadius(bottomStartRadius: Float) {
    val radius = bottomStartRadius * resources.displayMetrics.density
    val shape = background?.mutate() as? GradientDrawable ?: return
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    // Corners in the order top-left, top-right, bottom-right, bottom-left, each as x and y.
    shape.cornerRadii = FloatArray(8) { index -> if (index / 2 == (if (rtl) 2 else 3)) radius else 0f }
}

/** The pixels in dp on this device's screen. */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
