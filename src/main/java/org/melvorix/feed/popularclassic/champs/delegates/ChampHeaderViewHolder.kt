/*
 * Builds the list delegate that draws a champ header row from a ChampHeaderUiModel through view
 * binding. Click handlers and theme tints are set up once, when each view holder is created. The
 * bind block then fills in the icon, title and expanded counter from the current item. When
 * payloads are present, it redraws only the parts they name.
 */
package org.melvorix.feed.popularclassic.champs.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.PopularClassicHeaderBinding
import domain.GetLanguageUseCase
import models.ChampHeaderUiModel
import org.melvorix.feed.popularclassic.champs.ChampClickListener
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem as UiItem
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import theme.ThemeUtils
import uikit.AttrIds
import uikit.DrawableRes

fun champHeaderAdapterDelegate(champClickListener: ChampClickListener): AdapterDelegate<List<UiItem>> =
    adapterDelegateViewBinding<ChampHeaderUiModel, UiItem, PopularClassicHeaderBinding>(
        viewBinding = { inflater, parent ->
            PopularClassicHeaderBinding.inflate(inflater, parent, false)
        },
    ) {
        // The whole row and the counter cell both report the header's champ id. The id is read
        // from item at click time, so a recycled holder reports the item it currently shows.
        binding.root.setDebouncedOnClickListener { champClickListener.onChampClick(item.id) }
        binding.cellCounter.setOnClickListener {
            champClickListener.onChampClick(item.id)
        }

        // Tints come from the current theme's attributes and are resolved once per holder, not on
        // every bind.
        binding.root.backgroundTintList =
            ColorStateList.valueOf(
                ThemeUtils.getThemeColor(
                    context,
                    AttrIds.uikitGroupBackground,
                ),
            )

        binding.cellCounter.setBackgroundTint(
            ThemeUtils.getThemeColor(
                context,
                AttrIds.uikitBackground,
            ),
        )

        // No payloads: full bind; otherwise rebind only the parts named by the payloads.
        bind { rawPayloads: List<Any> ->
            if (rawPayloads.isEmpty()) {
                bindIcon()
                bindTitle()
                bindCounter()
            } else {
                // Each payload is cast to a collection of Payload values and flattened. For
                // example, [[TitleChanged], [ExpandedChanged]] rebinds the title and then the
                // counter. The icon is redrawn only on a full bind.
                rawPayloads
                    .flatMap { it as Collection<ChampHeaderUiModel.Payload> }
                    .forEach {
                        if (it is ChampHeaderUiModel.Payload.ExpandedChanged) bindCounter()
                        if (it is ChampHeaderUiModel.Payload.TitleChanged) bindTitle()
                    }
            }
        }
    }

/**
 * Loads the icon from a URL derived from the champ id, passing ic_glyph_category_new as the
 * drawable argument.
 */
private fun AdapterDelegateViewBindingViewHolder<ChampHeaderUiModel, PopularClassicHeaderBinding>.bindIcon() {
    with(GlideUtils) {
        binding.iconSport.loadImage(
            GetLanguageUseCase.getIconUrl(item.id),
            DrawableRes.ic_glyph_category_new,
        )
    }
}

private fun AdapterDelegateViewBindingViewHolder<ChampHeaderUiModel, PopularClassicHeaderBinding>.bindTitle() {
    binding.textTitle.setTitle(item.title)
}

private fun AdapterDelegateViewBindingViewHolder<ChampHeaderUiModel, PopularClassicHeaderBinding>.bindCounter() {
    // The counter cell follows the item's expanded flag and is rebound on ExpandedChanged
    // payloads.
    binding.cellCounter.setExpanded(item.expanded)
}
