/*
 * Builds a RecyclerView adapter delegate for AttachedImageItem rows using view binding. On each
 * bind it loads the item's url into the picture view with rounded corners via GlideUtils. Its
 * cancel button hands that url to onCancel.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemAttachedImageBinding
import imagetransformations.GlideTransformation
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import uimodels.AttachedImageItem

fun attachedImageDelegate(
    onCancel: (String) -> Unit,
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<AttachedImageItem, AdapterItem, ItemAttachedImageBinding>(
    { inflater, parent -> ItemAttachedImageBinding.inflate(inflater, parent, false) }
) {
    // The listener is attached once when the view holder is created, but it reads item only at
    // click time, so it reports the url of whichever item is bound at that moment.
    binding.cancelButton.setOnClickListener {
        onCancel.invoke(item.url)
    }
    bind {
        with(GlideUtils) {
            binding.imgPicture.loadImage(item.url, 0, GlideTransformation.RoundCorners)
        }
    }
}
