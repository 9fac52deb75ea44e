package org.melvorix.uikit.components.separator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.welvavan.app.R

/**
 * A thin divider line between blocks of content.
 */
class Separator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.uikit_separator))
    }

    /** The divider under a list's last row goes. */
    fun setLast(last: Boolean) {
        isVisible = !last
    }
}
