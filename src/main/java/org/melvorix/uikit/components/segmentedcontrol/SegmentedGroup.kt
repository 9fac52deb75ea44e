package org.melvorix.uikit.components.segmentedcontrol

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of segments, one selected at a time. */
class SegmentedGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onSegmentSelected: ((Int) -> Unit)? = null

    /** [listener] gets the position of each segment tapped (segments keep their own click listeners until one is set). */
    fun setOnSegmentSelectedListener(listener: (Int) -> Unit) {
        onSegmentSelected = listener
        for (i in 0 until childCount) listen(getChildAt(i))
    }

    fun setSelectedPosition(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }

    override fun onViewAdded(child: android.view.View) {
        super.onViewAdded(child)
        if (onSegmentSelected != null) listen(child)
    }

    private fun listen(child: android.view.View) =
        child.setOnClickListener { view -> if (isClickable) onSegmentSelected?.invoke(indexOfChild(view)) }
}
