package org.melvorix.ui_common.utils

import ak.ThemeUtils
import android.content.Context
import android.view.Window
import androidx.annotation.AttrRes
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Colours the status and navigation bars with the theme colours [statusBarColor] and
 * [navigationBarColor]; [lightStatusBar] and [lightNavigationBar] ask for dark icons on them.
 */
fun Window.setSystemBarsColors(
    context: Context,
    @AttrRes statusBarColor: Int,
    @AttrRes navigationBarColor: Int,
    lightStatusBar: Boolean,
    lightNavigationBar: Boolean,
) {
    this.statusBarColor = ThemeUtils.getThemeColor(context, statusBarColor)
    this.navigationBarColor = ThemeUtils.getThemeColor(context, navigationBarColor)
    WindowInsetsControllerCompat(this, decorView).apply {
        isAppearanceLightStatusBars = lightStatusBar
        isAppearanceLightNavigationBars = lightNavigationBar
    }
}
