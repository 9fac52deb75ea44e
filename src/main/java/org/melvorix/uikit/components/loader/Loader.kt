package org.melvorix.uikit.components.loader

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt

/** A spinning progress indicator. */
class Loader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    /** The indicator in [color]. */
    fun tint(@ColorInt color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    /** The indicator stops and leaves its place. */
    fun hide() {
        visibility = GONE
    }
}
