/*
 * Builds a RecyclerView adapter delegate that shows an incoming chat message: sender name, avatar,
 * optional bot label, markdown text, send time and a grid of images. Each view holder sets up its
 * own collage adapter, grid layout and error-icon click once, when it is created. After that, bind
 * only loads the current item's data into those views. The error click reads the item bound at tap
 * time, so it reports the failed images of whichever message the holder is showing. Grids from
 * every holder built by one call share the recycled view pool passed in.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import android.text.format.DateFormat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.melvorix.onexcore.utils.DateFormatter
import ds0.MarkdownFormatter
import io.noties.markwon.Markwon
import java.util.concurrent.TimeUnit
import kotlin.math.min
import mr0.ItemImagesReceiveBinding
import collage.ImagesSendMessageAdapter
import org.melvorix.consultantchat.presentation.consultantchat.adapters.models.CollageItemUiItem
import org.melvorix.ui_common.utils.applyThemeColor
import org.melvorix.ui_common.utils.dpToPx
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import pr0.isErrorInternal
import pr0.isInProgress
import uimodel.ImageUiItem
import qr0.ImagesReceiveUiItem
import tr0.ImageErrorItem
import decoration.RecyclerViewItemDecoration as CollageSpacingDecoration
import xj.ThemeAttrs

fun imagesReceiveMessageDelegate(
    markwon: Markwon,
    onImageClicked: (ImageUiItem) -> Unit,
    onDownloadImageListener: (ImageUiItem) -> Unit,
    collagesRecyclerViewPool: RecyclerView.RecycledViewPool,
    onErrorClickedListener: (List<ImageErrorItem>) -> Unit
) = adapterDelegateViewBinding<ImagesReceiveUiItem, AdapterItem, ItemImagesReceiveBinding>(
    { inflater, parent -> ItemImagesReceiveBinding.inflate(inflater, parent, false) }
) {

    // Created once per view holder, not in bind, so rebinding reuses this adapter and only
    // replaces its items.
    val collageAdapter = ImagesSendMessageAdapter(onImageClicked, onDownloadImageListener)

    initCollages(collageAdapter, collagesRecyclerViewPool)

    binding.messageBackground.background?.applyThemeColor(context, ThemeAttrs.primaryColor)

    binding.imgError.setOnClickListener {
        // Only images with an internal error status are reported, each mapped to an ImageErrorItem
        // with false as its last argument.
        onErrorClickedListener(item.collageItems.filter { it.image.status.isErrorInternal }.map {
            ImageErrorItem(
                it.id,
                it.image.fileType,
                it.image.position,
                it.image.outgoingFileId,
                false
            )
        })
    }

    bind {
        with(binding) {
            txtBotLabel.isVisible = item.isBot
            nameText.text = item.name
            avatar.setImageResource(item.avatarRes)
            messageTextView.text = MarkdownFormatter.format(markwon, item.message)
            collageAdapter.items = item.collageItems
            // Hides the text view when the message is empty, as in an image-only message.
            messageTextView.isVisible = item.message.isNotEmpty()
            // The error icon shows only when no image is still in progress and at least one has failed
            imgError.isInvisible = item.collageItems.any { it.image.status.isInProgress } ||
                item.collageItems.none { it.image.status.isErrorInternal }
            // sentDate is in milliseconds and the formatter takes seconds, so 1,500,000 ms becomes
            // 1,500. The device's 24-hour setting picks the clock style.
            timeText.text = DateFormatter.formatTime(
                DateFormat.is24HourFormat(itemView.context),
                TimeUnit.MILLISECONDS.toSeconds(item.sentDate.time)
            )
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<ImagesReceiveUiItem, ItemImagesReceiveBinding>.initCollages(
    adapter: ImagesSendMessageAdapter,
    collagesRecyclerViewPool: RecyclerView.RecycledViewPool
) = with(binding) {
    collagesRecyclerView.layoutManager = GridLayoutManager(
        context,
        2,
    ).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items.getOrNull(position) as? CollageItemUiItem
                // In the two-column grid, a SQUARE cell takes one span, so two share a row. Any
                // other cell type takes both spans, and so does a position with no
                // CollageItemUiItem.
                return if (item?.cellType == CollageItemUiItem.CellType.SQUARE) 1 else 2
            }
        }
    }
    collagesRecyclerView.addItemDecoration(CollageSpacingDecoration(context))
    // With no item animator, replacing the items on rebind redraws the cells without animation.
    collagesRecyclerView.itemAnimator = null
    collagesRecyclerView.adapter = adapter
    collagesRecyclerView.setRecycledViewPool(collagesRecyclerViewPool)
    // Runs before the first draw, once the root width is known. It caps the grid at the root width
    // minus 92 dp: at 3x density, a 1080 px root gives 1080 − 276 = 804 px. A width already below
    // that, including a negative MATCH_PARENT or WRAP_CONTENT value, stays as it is.
    root.doOnPreDraw {
        root.width.minus(dpToPx(92)).also { currentMaxWidth ->
            collagesRecyclerView.layoutParams.width = min(
                currentMaxWidth,
                collagesRecyclerView.layoutParams.width
            )
        }
    }
}
