package org.melvorix.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A menu list cell: left icon, middle title and right part in a row. */
class MenuCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
