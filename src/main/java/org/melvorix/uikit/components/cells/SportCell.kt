package org.melvorix.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A list cell for a sport or championship: left icon, middle title and right part in a row. */
class SportCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
