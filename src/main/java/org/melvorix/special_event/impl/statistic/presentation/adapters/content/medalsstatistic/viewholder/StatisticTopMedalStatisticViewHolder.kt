/*
 * Creates the adapter delegate that inflates a top-medal statistics row and fills it from a
 * StatisticTopMedalStatisticItem. The block runs once for each created view holder. The
 * placeholder drawable is therefore fetched and tinted there once, and then shared by every later
 * bind of that holder. Each bind overwrites every view: place, title, the flag image and the four
 * medal cells (gold, bronze, silver, total). A recycled row therefore keeps nothing from its
 * previous item.
 */
package org.melvorix.special_event.impl.statistic.presentation.adapters.content.medalsstatistic.viewholder

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import medalmodels.StatisticTopMedalStatisticItem
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.utils.tintWithAttr
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import uikitres.AttrIds
import uikitres.DrawableRes
import viewbindings.StatisticTopMedalStatisticBinding

fun statisticTopMedalStatisticAdapterDelegate(): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<StatisticTopMedalStatisticItem, AdapterItem, StatisticTopMedalStatisticBinding>(
        viewBinding = { inflate, parent ->
            StatisticTopMedalStatisticBinding.inflate(inflate, parent, false)
        },
        block = {
            val placeHolderDrawable =
                ContextCompat.getDrawable(context, DrawableRes.ic_glyph_language)
            placeHolderDrawable.tintWithAttr(context, AttrIds.uikitSecondary60)

            bind {
                // The place value is shown through its toString, with no extra formatting.
                binding.place.text = item.place.toString()
                binding.title.text = item.title
                with(GlideUtils) {
                    // The flag URL goes through resolveImageUrl before loading, and the shared
                    // tinted placeholder drawable is passed along with it.
                    binding.ivFlag.loadImageWithPlaceholder(resolveImageUrl(item.flagUrl), placeHolderDrawable)
                }
                binding.gold.icon.setImageResource(item.gold.iconRes)
                binding.gold.text.text = item.gold.label
                binding.bronze.icon.setImageResource(item.bronze.iconRes)
                binding.bronze.text.text = item.bronze.label
                binding.silver.icon.setImageResource(item.silver.iconRes)
                binding.silver.text.text = item.silver.label
                binding.total.icon.setImageResource(item.total.iconRes)
                binding.total.text.text = item.total.label
            }
        },
    )
