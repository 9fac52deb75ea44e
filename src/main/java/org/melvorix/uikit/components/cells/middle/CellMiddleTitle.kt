package org.melvorix.uikit.components.cells.middle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/** The title part in the middle of a cell: a title over a subtitle (hidden until shown). */
class CellMiddleTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)

    private val subtitle = TextView(context).also { it.isVisible = false }

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setTitleMaxLines(maxLines: Int) {
        title.maxLines = maxLines
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitle.isVisible = visible
    }

    /** Shows [text] under the title (hides the subtitle when empty). */
    fun setSubtitle(text: CharSequence?) {
        subtitle.text = text
        subtitle.isVisible = !text.isNullOrEmpty()
    }
}
