package al4

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ak.ThemeUtils

/**
 * A holder of a statistics table's row or cell, with its background colour set by colour or by
 * theme attribute.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Empties the holder's views before it is reused. */
    open fun clear() = Unit

    fun setBackground(@ColorInt color: Int) {
        itemView.setBackgroundColor(color)
    }

    fun setBackgroundAttr(@AttrRes attr: Int) {
        setBackground(ThemeUtils.getThemeColor(itemView.context, attr))
    }
}
