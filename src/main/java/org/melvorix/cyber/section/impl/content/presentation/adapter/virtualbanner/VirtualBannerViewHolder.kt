/*
 * Builds a list adapter delegate for banner items: it inflates the banner layout, wires one click
 * handler per view holder, and on each bind fills the title and loads the background image.
 */
package org.melvorix.cyber.section.impl.content.presentation.adapter.virtualbanner

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.VirtualBannerBinding
import listener.VirtualBannerClickListener
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener

fun virtualBannerAdapterDelegate(
    onClickListener: VirtualBannerClickListener,
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<VirtualBannerUiModel, AdapterItem, VirtualBannerBinding>(
    { layoutInflater, parent ->
        VirtualBannerBinding.inflate(layoutInflater, parent, false)
    }
) {
    with(binding) {
        // Set once when the holder is created rather than in bind; item is read at click time, so
        // the listener reports whichever model is bound then.
        root.setDebouncedOnClickListener {
            onClickListener.onClick(item)
        }
    }

    bind {
        with(binding) {
            tvTitle.text = item.title
            // loadImage is an extension declared inside GlideUtils, so it needs GlideUtils in scope
            with(GlideUtils) {
                ivBackground.loadImage(item.imageUrl, item.placeholder)
            }
        }
    }
}
