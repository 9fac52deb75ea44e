package org.melvorix.statistic.main.presentation.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.welvavan.app.R

/**
 * One block of a statistics section on its own background: the first block of the section has
 * rounded top corners, the last one rounded bottom corners.
 */
class RoundedSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val radius = resources.getDimension(R.dimen.space_8)
    private val shape = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, R.color.statistic_section_background))
    }
    private var first = false
    private var last = false

    init {
        orientation = VERTICAL
        background = shape
    }

    fun setFirst(first: Boolean) {
        this.first = first
        updateCorners()
    }

    fun setLast(last: Boolean) {
        this.last = last
        updateCorners()
    }

    private fun updateCorners() {
        val top = if (first) radius else 0f
        val bottom = if (last) radius else 0f
        shape.cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    }
}
