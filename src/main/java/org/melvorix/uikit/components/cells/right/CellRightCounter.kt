package org.melvorix.uikit.components.cells.right

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The counter at the end of a cell. */
class CellRightCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
