package org.melvorix.uikit.components.cells.middle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The title part in the middle of a cell. */
class CellMiddleTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
