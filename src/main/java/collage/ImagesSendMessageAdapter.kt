/*
 * Lists a message collage's images through one delegate, built from the click and download
 * callbacks, and routes view types, holder creation and binding to it by position in items.
 */
package collage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates.collageItemDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import uimodel.ImageUiItem

/** The images of a message's collage; new items are shown at once. */
class ImagesSendMessageAdapter(
    onImageClicked: (ImageUiItem) -> Unit,
    onDownloadImageListener: (ImageUiItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates = AdapterDelegatesManager(collageItemDelegate(onImageClicked, onDownloadImageListener))

    var items: List<AdapterItem> = emptyList()
        set(value) {
            field = value
            // Each assignment redraws every row with no diffing or animation, even when the new
            // list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The delegates manager picks the view type from the item at this position.
     */
    override fun getItemViewType(position: Int): Int = delegates.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates.onBindViewHolder(items, position, holder)
}
