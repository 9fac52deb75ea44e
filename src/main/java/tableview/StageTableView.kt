package tableview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view of a stage table; rows drawn over it start after its row headers. */
class StageTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The width of the table's row-header column, in pixels. */
    var rowHeaderWidth: Int = 0
}
