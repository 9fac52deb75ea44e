package org.melvorix.ui_common.utils

import android.app.Activity
import android.util.Size

object ScreenUtils {

    /** The size in pixels of the activity's window (its decor view once laid out, else the screen). */
    fun getWindowSize(activity: Activity): Size {
        val decor = activity.window.decorView
        return if (decor.width > 0 && decor.height > 0) Size(decor.width, decor.height)
        else AndroidUtilities.getScreenSize(activity)
    }
}
