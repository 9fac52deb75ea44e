/*
 * A horizontal GridLayoutManager that sets each child's width while RecyclerView checks that
 * child's layout params.
 */
package org.melvorix.feed.popular.presentation.sports.special_event

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.utils.AndroidUtilities
import uicore.Dimens

class SpecialEventGridLayoutManager(private val context: Context, private val spanCount: Int) :
    GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false) {

    private val screenWidth get() = context.resources.displayMetrics.widthPixels
    private val rtl = AndroidUtilities.isRtl(context)
    private val fixedItemWidth = context.resources.getDimensionPixelSize(Dimens.size_400)
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {

        lp.width = when {
            // getSpanCount() returns the current count set at bind, not the constructor value.
            // Otherwise a child is a fixed width in RTL, or 90% of the screen, e.g. 972 px on a
            // 1080 px screen.
            itemCount <= getSpanCount() -> LayoutParams.MATCH_PARENT
            rtl -> fixedItemWidth
            else -> (screenWidth * 0.9F).toInt()
        }

        return true
    }
}
