package org.melvorix.ui_common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat
import ak.ThemeUtils

/** Tints the drawable with the colour the context's theme gives [attr]; a null drawable stays null. */
fun Drawable?.tintDrawable(context: Context, @AttrRes attr: Int): Drawable? =
    this?.mutate()?.also { DrawableCompat.setTint(it, ThemeUtils.getThemeColor(context, attr)) }

/** Tints the drawable with the colour that the context's theme gives [attr]. */
fun Drawable.updateTint(context: Context, @AttrRes attr: Int) {
    DrawableCompat.setTint(this, ThemeUtils.getThemeColor(context, attr))
}
