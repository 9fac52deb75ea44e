/*
 * Creates the adapter delegate for promotion rows in the statistics list. The click listener is
 * set once for each view holder and reports the bound item with its adapter position. A bind
 * without payloads sets the subtitle, title and icon. A bind with payloads updates only the views
 * that each payload names. The local helpers read item when they are called, so they use the item
 * of the current bind.
 */
package org.melvorix.special_event.impl.statistic.presentation.adapters.content.promotion.viewholder

import appres.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.setDebouncedClickListener
import promotionclicks.StatisticPromotionClickListener
import promotionmodels.StatisticPromotionItem
import viewbindings.StatisticPromotionBinding

fun statisticPromotionAdapterDelegate(
    statisticPromotionClickListener: StatisticPromotionClickListener,
) = adapterDelegateViewBinding<StatisticPromotionItem, AdapterItem, StatisticPromotionBinding>(
    viewBinding = { inflate, parent ->
        StatisticPromotionBinding.inflate(inflate, parent, false)
    },
    block = {
        itemView.setDebouncedClickListener {
            // The item and bindingAdapterPosition are read when the click fires, not when the
            // listener is set, so a recycled holder reports its current item.
            statisticPromotionClickListener.onItemClick(
                item,
                bindingAdapterPosition,
            )
        }

        fun loadIcon() {
            with(GlideUtils) {
                // An empty iconUrl falls back to defaultIconUrl, which is why both icon payloads
                // call this helper. The drawable resource is passed as the second argument.
                binding.promotionIcon.loadImage(
                    item.iconUrl.ifEmpty { item.defaultIconUrl },
                    R.drawable.ic_bonus_promo_sand_clock,
                )
            }
        }

        fun setTitleText() {
            binding.title.text = item.title
        }

        fun setSubtitleText() {
            binding.subtitle.text = item.subtitle
        }

        bind { rawPayloads ->
            if (rawPayloads.isNotEmpty()) {
                // Each payload is a collection of changes; only the affected views are updated
                rawPayloads.asSequence()
                    .flatMap { it as Collection<StatisticPromotionItem.Payload> }
                    .forEach { payload ->
                        when (payload) {
                            is StatisticPromotionItem.Payload.SubtitleChanged -> setSubtitleText()
                            is StatisticPromotionItem.Payload.TitleChanged -> setTitleText()
                            is StatisticPromotionItem.Payload.IconChanged,
                            is StatisticPromotionItem.Payload.DefaultIconChanged,
                            -> loadIcon()
                        }
                    }
            } else {
                // No payloads means a full bind, such as the first bind of a holder, so every view
                // is refreshed.
                setSubtitleText()
                setTitleText()
                loadIcon()
            }
        }
    },
)
