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

    /** [listener] gets the position of each segment tapped. */
    fun setOnSegmentSelectedListener(listener: (Int) -> Unit) {
        onSegmentSelected = listener
    }

    fun setSelectedPosition(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }

    override fun onViewAdded(child: android.view.View) {
        super.onViewAdded(child)
        child.setOnClickListener { view -> if (isClickable) onSegmentSelected?.invoke(indexOfChild(view)) }
    }
}
