/*
 * Renders a collage image cell in the chat list. Each bind reads the file state from
 * item.image.status and passes it to bindPicture and bindProgress. bindPicture loads the image
 * with Glide, using center crop and the item's cache key, and enables clicks only for loaded
 * files. bindProgress shows a tinted progress bar while the file is loading. The bind block then
 * requests a download when a non-pending message's image is not loaded yet.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import ak.ThemeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import imagetransformations.GlideTransformation
import jr0.MessageStatus
import models.TransportFileState
import or0.getImageModel
import org.melvorix.consultantchat.presentation.consultantchat.adapters.models.CollageItemUiItem
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import pr0.FileStateUtils
import uimodel.ImageUiItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import mr0.CollageMessageBinding
import xj.ThemeAttrs

private fun AdapterDelegateViewBindingViewHolder<CollageItemUiItem, CollageMessageBinding>.bindPicture(
    file: TransportFileState,
    onImageClicked: (ImageUiItem) -> Unit
) {
    with(binding) {
        val params = imgPicture.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is changed only when it differs, because a new ratio needs a layout pass. In
        // that case loading waits for pre-draw, so Glide crops to the new size. When the ratio is
        // unchanged, the image loads at once.
        if (params.dimensionRatio != item.pictureSize.ratio) {
            params.dimensionRatio = item.pictureSize.ratio
            // Load once the view has been measured with the new ratio
            imgPicture.doOnPreDraw {
                GlideUtils.loadImage(
                    imgPicture,
                    getImageModel(file),
                    arrayOf(GlideTransformation.CenterCrop),
                    item.image.cacheKey
                )
            }
        } else {
            GlideUtils.loadImage(
                imgPicture,
                getImageModel(file),
                arrayOf(GlideTransformation.CenterCrop),
                item.image.cacheKey
            )
        }
        // The listener is cleared for every state other than Loaded. Without this, a recycled view
        // would keep the click handler of an item it showed earlier.
        if (file is TransportFileState.Loaded) {
            imgPicture.setOnClickListener {
                onImageClicked(item.image)
            }
        } else {
            imgPicture.setOnClickListener(null)
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<CollageItemUiItem, CollageMessageBinding>.bindProgress(
    file: TransportFileState
) = with(binding) {
    // Visibility follows the loading state. The tint is applied only while the bar is shown, and
    // hide() is called otherwise.
    progressBar.isVisible = FileStateUtils.isLoading(file)
    if (progressBar.isVisible) {
        progressBar.tint(ThemeUtils.getThemeColor(context, ThemeAttrs.contentBackground))
    } else {
        progressBar.hide()
    }
}

fun collageItemDelegate(
    onImageClicked: (ImageUiItem) -> Unit,
    onDownloadImageListener: (ImageUiItem) -> Unit
) =
    adapterDelegateViewBinding<CollageItemUiItem, AdapterItem, CollageMessageBinding>(
        { layoutInflater, root -> CollageMessageBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            val file = item.image.status
            bindPicture(file, onImageClicked)
            bindProgress(file)
            // Pending messages never trigger a download. The listener runs on every bind while the
            // file is NotLoaded, so rebinding the same item can call it more than once.
            if (item.status !is MessageStatus.Pending) {
                if (file is TransportFileState.NotLoaded) {
                    onDownloadImageListener(item.image)
                }
            }
        }
    }
