package org.melvorix.ui_common.utils

import androidx.core.text.HtmlCompat

object HtmlUtils {
    /** The styled text that the HTML [html] describes. */
    fun fromHtml(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
