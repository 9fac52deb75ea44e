package org.melvorix.ui_common.utils

import android.content.Context
import android.view.View

object AndroidUtilities {

    /** Whether the context's layout runs right to left. */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
