package org.melvorix.ui_common.utils

import android.view.Window

object WindowUtils {
    /**
     * Gives [target] the status and navigation bar colours of [source].
     */
    fun applyFrom(target: Window, source: Window) {
        target.statusBarColor = source.statusBarColor
        target.navigationBarColor = source.navigationBarColor
    }
}
