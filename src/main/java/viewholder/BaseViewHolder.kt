package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row holder that can reset its row with [bind].
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind()
}
