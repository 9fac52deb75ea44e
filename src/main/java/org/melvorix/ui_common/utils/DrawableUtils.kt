package org.melvorix.ui_common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable with the colour that the context's theme gives [attr]. */
fun Drawable.updateTint(context: Context, @AttrRes attr: Int) {
    DrawableCompat.setTint(this, ak.ThemeUtils.getThemeColor(context, attr))
}
