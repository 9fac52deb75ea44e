package org.melvorix.uikit.components.eventcard.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bottom part of an event card: market groups that expand and collapse. */
class EventCardBottomMarketExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
