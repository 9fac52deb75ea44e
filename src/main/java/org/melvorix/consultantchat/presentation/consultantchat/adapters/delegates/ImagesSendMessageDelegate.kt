/*
 * Builds a RecyclerView adapter delegate that shows a sent message as an image collage with
 * optional markdown text, an icon, a time stamp and an error icon. When a holder is created, the
 * delegate makes its own collage adapter and sets up the grid once through initCollagesRecycler.
 * Each bind then swaps the collage items and refreshes the icon, text, visibility and time. The
 * error click handler reads whichever item is bound when it fires. The grid shares the view pool
 * the caller passes in.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import android.text.format.DateFormat
import android.view.LayoutInflater
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import collage.ImagesSendMessageAdapter
import com.melvorix.onexcore.utils.DateFormatter
import databinding.ItemImagesSendMessageBinding
import decoration.RecyclerViewItemDecoration
import imagestatus.isError
import imagestatus.isInProgress
import java.util.concurrent.TimeUnit
import kotlin.math.min
import ds0.MarkdownFormatter as MarkdownTextFormatter
import org.melvorix.consultantchat.presentation.consultantchat.adapters.models.CollageItemUiItem
import org.melvorix.ui_common.utils.applyThemeColor as applyColorAttr
import org.melvorix.ui_common.utils.dpToPx
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import xj.ThemeAttrs
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import uimodel.ImageUiItem
import uimodel.ImagesSendMessageUiItem
import upload.RetryUploadModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.noties.markwon.Markwon

fun imagesSendMessageDelegate(
    markwon: Markwon,
    onImageClicked: (ImageUiItem) -> Unit,
    onDownloadImageListener: (ImageUiItem) -> Unit,
    collagesRecyclerViewPool: RecyclerView.RecycledViewPool,
    onErrorClickedListener: (List<RetryUploadModel>) -> Unit,
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<ImagesSendMessageUiItem, AdapterItem, ItemImagesSendMessageBinding>(
    { inflater, parent -> ItemImagesSendMessageBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is ImagesSendMessageUiItem },
    block = {
        val adapter = ImagesSendMessageAdapter(onImageClicked, onDownloadImageListener)
        val binding = this.binding
        initCollagesRecycler(adapter, collagesRecyclerViewPool)

        binding.container.background?.applyColorAttr(context, ThemeAttrs.primaryColor)
        binding.imgError.setOnClickListener {
            // Only failed images are retried, each sent with done set to false; if none have
            // failed, the listener gets an empty list.
            onErrorClickedListener(
                item.collageItems.filter { it.image.status.isError() }
                    .map { collage ->
                        RetryUploadModel(
                            id = collage.id,
                            url = collage.image.url,
                            name = collage.image.name,
                            path = collage.image.path,
                            done = false,
                        )
                    }
            )
        }

        bind {
            val binding = this.binding
            // The span lookup reads adapter.items, so setting the items here also decides which
            // cells span both columns.
            adapter.items = item.collageItems
            binding.icon.setImageResource(item.iconRes)
            // The text is still formatted when empty; only its visibility depends on it.
            binding.messageTextView.isVisible = item.text.isNotEmpty()
            binding.messageTextView.text = MarkdownTextFormatter.format(markwon, item.text)
            // The error icon is shown only when no image is in progress and at least one has failed.
            binding.imgError.isInvisible = item.collageItems.any { it.image.status.isInProgress() } ||
                item.collageItems.none { it.image.status.isError() }
            // The date is passed in whole seconds, so 90500 ms becomes 90 and the rest is dropped;
            // the clock style follows the device's 24-hour setting.
            binding.timeTextView.text = DateFormatter.formatTime(
                DateFormat.is24HourFormat(itemView.context),
                TimeUnit.MILLISECONDS.toSeconds(item.date.time),
            )
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
)

/**
 * Called once per view holder from the delegate block, before any bind, so the layout, decoration
 * and pool are not added again on reuse.
 */
fun AdapterDelegateViewBindingViewHolder<ImagesSendMessageUiItem, ItemImagesSendMessageBinding>.initCollagesRecycler(
    adapter: ImagesSendMessageAdapter,
    collagesRecyclerViewPool: RecyclerView.RecycledViewPool,
) {
    val binding = this.binding
    binding.collagesRecycler.layoutManager =
        GridLayoutManager(context, 2).apply {
            spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Square cells take one column, all other cells span the whole row.
                    override fun getSpanSize(position: Int): Int {
                        // A position past the end of the list, or an item that is not a
                        // CollageItemUiItem, falls to the else branch and spans both columns.
                        val item = adapter.items
                            .getOrNull(position) as? CollageItemUiItem
                        return when (item?.cellType) {
                            CollageItemUiItem.CellType.SQUARE -> 1
                            else -> 2
                        }
                    }
                }
        }
    binding.collagesRecycler.addItemDecoration(RecyclerViewItemDecoration(context))
    binding.collagesRecycler.itemAnimator = null
    binding.collagesRecycler.adapter = adapter
    // Rows that are given the same pool can reuse each other's collage cell views.
    binding.collagesRecycler.setRecycledViewPool(collagesRecyclerViewPool)
    // Caps the collage width to the row width minus a fixed margin.
    binding.root.doOnPreDraw {
        // This runs once, before the first draw, when the row width is known. For example, a 360
        // px row with 92 dp at density 2 (184 px) gives a cap of 176 px; a larger set width
        // shrinks to 176 and a smaller one is kept.
        val widthMaxValue = binding.root.width - 92.dpToPx()
        binding.collagesRecycler.layoutParams.width =
            min(widthMaxValue, binding.collagesRecycler.layoutParams.width)
    }
}
