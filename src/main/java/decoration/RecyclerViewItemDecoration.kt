/*
 * Spaces the items of a RecyclerView by one fixed gap on every side.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.welvavan.app.R

/** A gap of 4 dp around each cell of a collage. */
class RecyclerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read once, when the decoration is made, and converted to whole pixels by
     * getDimensionPixelSize.
     */
    private val gap = context.resources.getDimensionPixelSize(R.dimen.space_4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every side gets the gap, so two neighbouring items sit two gaps apart while the list's
        // outer edges get one.
        outRect.set(gap, gap, gap, gap)
    }
}
