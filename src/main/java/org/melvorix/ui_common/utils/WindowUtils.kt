package org.melvorix.ui_common.utils

import android.view.Window

object WindowUtils {

    /**
     * Gives [target] (a dialog's window) the status and navigation bar colours and the system bar
     * appearance of [source] (the activity's window).
     */
    @Suppress("DEPRECATION")
    fun copyWindowStyle(target: Window, source: Window) {
        target.statusBarColor = source.statusBarColor
        target.navigationBarColor = source.navigationBarColor
        target.decorView.systemUiVisibility = source.decorView.systemUiVisibility
    }
}
