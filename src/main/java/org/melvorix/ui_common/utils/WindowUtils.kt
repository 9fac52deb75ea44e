package org.melvorix.ui_common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Window
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

object FragmentUtils {
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
}

object WindowUtils {
    /**
     * Gives [target] the status and navigation bar colours of [source].
     */
    fun applyFrom(target: Window, source: Window) {
        target.statusBarColor = source.statusBarColor
        target.navigationBarColor = source.navigationBarColor
    }
}

/**
 * Tints the drawable with the theme colour of [attr].
 */
fun Drawable.setTintFromAttr(context: Context, attr: Int) {
    DrawableCompat.setTint(DrawableCompat.wrap(this).mutate(), ak.ThemeUtils.getThemeColor(context, attr))
}
