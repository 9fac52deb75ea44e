package i24

import androidx.core.text.HtmlCompat

object TextResolver {

    /** The text of a table value, whose markup (bold, colours) is applied. */
    fun resolve(value: String): CharSequence = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
