package ds0

import io.noties.markwon.Markwon

/** A chat message's markdown as styled text. */
object MarkdownFormatter {
    fun format(markwon: Markwon, text: String): CharSequence = markwon.toMarkdown(text)
}
