package org.melvorix.uikit.components.segmentedcontrol

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of segments, one selected at a time. */
class SegmentedGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
