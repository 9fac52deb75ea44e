package org.melvorix.uikit.components.eventcard.container

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** The card that holds an event's header, middle and bottom parts. */
class BasicEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs)
