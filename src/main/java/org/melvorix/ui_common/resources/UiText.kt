package org.melvorix.ui_common.resources

import android.content.Context

/** A text given as it is or as a string resource with its arguments. */
sealed interface UiText {
    fun getText(context: Context): String

    data class ByString(val text: String) : UiText {
        override fun getText(context: Context) = text
    }

    class ByRes(val resId: Int, vararg val args: Any) : UiText {
        override fun getText(context: Context) = context.getString(resId, *args)
    }
}
