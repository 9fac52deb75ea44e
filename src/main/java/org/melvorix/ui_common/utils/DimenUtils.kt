package org.melvorix.ui_common.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat
import ak.ThemeUtils
import kotlin.math.roundToInt

/** [dp] density-independent pixels in the screen's pixels. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/** Tints the drawable with the colour that the theme of [context] gives [attr]. */
fun Drawable.applyThemeColor(context: Context, @AttrRes attr: Int) {
    DrawableCompat.setTint(this, ThemeUtils.getThemeColor(context, attr))
}
