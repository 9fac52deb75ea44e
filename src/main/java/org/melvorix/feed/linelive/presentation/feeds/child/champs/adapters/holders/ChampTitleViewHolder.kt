/*
 * Binds a champ header row. When the header has no image id it shows a tinted placeholder picked
 * by iconId; otherwise it loads the image by id. The title text is set in both cases.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.champs.adapters.holders

import android.view.ViewGroup
import hj4.PlaceholderProvider
import nt1.ChampItem
import org.melvorix.ui_common.utils.image.GlideUtils
import os1.Layouts
import app.ui.binding.ImageTitleBinding
import xj.Drawables
import xj.ThemeAttrs

class ChampTitleViewHolder(parent: ViewGroup) :
    BaseChampViewHolder(parent, Layouts.item_champ_title) {

    private val binding: ImageTitleBinding = ImageTitleBinding.bind(itemView)

    override fun bindChamp(
        champItem: ChampItem,
        selected: Boolean,
        multiSelect: Boolean,
        maxItemsSelected: Boolean
    ) {

        binding.image.alpha = 0.7f
        // The cast throws ClassCastException if any other ChampItem kind reaches this holder, so
        // the adapter must send only header items here.
        with(champItem as ChampItem.ChampHeaderItem) {
            // An empty imageId falls back to the placeholder chosen by iconId, tinted with the
            // secondary text colour.
            if (imageId.isEmpty()) {
                GlideUtils.loadTintedImage(
                    binding.image,
                    PlaceholderProvider.getPlaceholder(champItem.iconId),
                    true,
                    ThemeAttrs.textColorSecondary
                )
            } else {
                // Clears any tint still on the reused view before the image is loaded.
                binding.image.imageTintList = null
                with(GlideUtils) { binding.image.loadImage(imageId, Drawables.ic_cyber_sport) }
            }
            binding.title.text = title
        }
    }

}
