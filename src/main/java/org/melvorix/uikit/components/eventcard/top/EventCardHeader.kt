package org.melvorix.uikit.components.eventcard.top

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The top part of an event card. */
class EventCardHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
