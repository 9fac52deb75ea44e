/*
 * Draws nothing itself: its background is an oval drawable filled with the badge colour. The
 * view's own size therefore sets the dot's size, and a square view gives a circle.
 */
package org.melvorix.uikit.components.badges

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import org.welvavan.app.R

/**
 * A small solid dot that marks something as new or unread.
 */
class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.uikit_badge))
        }
    }
}
