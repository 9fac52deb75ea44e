/*
 * Builds one text segment per adapter item when attach runs, then keeps the group and the pager in
 * step both ways. A segment click sets the pager's current item, and the pager's page callback
 * calls select, which marks the matching child. The count is read once, so with no adapter yet it
 * is 0 and no segment is made.
 */
package org.melvorix.uikit.components.segmentedcontrol

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * Joins a [SegmentedGroup] to a pager: one segment per page, titled by [title]; a click on a
 * segment shows its page, and the shown page's segment is the selected one.
 */
class SegmentedGroupMediator(
    private val group: SegmentedGroup,
    private val viewPager: ViewPager2,
    private val title: (Int) -> String,
) {
    fun attach() {
        group.removeAllViews()
        val count = viewPager.adapter?.itemCount ?: 0
        repeat(count) { position ->
            group.addView(
                TextView(group.context).apply {
                    text = title(position)
                    textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                    setPadding(0, PADDING, 0, PADDING)
                    // Changing currentItem makes the pager report onPageSelected, which moves the
                    // selection through select.
                    setOnClickListener { viewPager.currentItem = position }
                },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
            )
        }
        // Sets the first selection from the page shown now, before any page change is reported.
        select(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (index in 0 until group.childCount) {
            group.getChildAt(index).apply {
                isSelected = index == position
                // With three segments and position 1, segment 1 gets alpha 1 and segments 0 and 2
                // get 0.5.
                alpha = if (index == position) 1f else UNSELECTED_ALPHA
            }
        }
    }

    private companion object {
        /**
         * Raw pixels, passed to setPadding unconverted.
         */
        const val PADDING = 16
        const val UNSELECTED_ALPHA = 0.5f
    }
}
