package org.melvorix.uikit.components.cells.middle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The title part in the middle of a cell. */
class CellMiddleTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }
}
