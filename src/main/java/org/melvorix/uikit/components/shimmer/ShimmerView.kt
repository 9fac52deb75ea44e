package org.melvorix.uikit.components.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A grey placeholder block shown while content loads. */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        setBackgroundColor(PLACEHOLDER_COLOR)
    }

    private companion object {
        const val PLACEHOLDER_COLOR = 0x33808080
    }
}
