/*
 * Builds a delegate that shows one PromoShopItem as a clickable card with a name, an optional chip
 * and an image. Clicks are throttled and report the item bound at click time. The chip's margins
 * are adjusted once per view holder at creation. Text, chip visibility and the image are set again
 * on every bind.
 */
package org.melvorix.promo.impl.promocodes.presentation.shop.adapter

import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateMarginsRelative
import dp2.PromoShopItem
import mo2.PromoShopNestedBinding
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.throttleClick
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import xj.R

internal fun promoShopNestedAdapterDelegate(
    onShopClick: (PromoShopItem) -> Unit,
) = adapterDelegateViewBinding<PromoShopItem, AdapterItem, PromoShopNestedBinding>(
    { layoutInflater, parent ->
        PromoShopNestedBinding.inflate(layoutInflater, parent, false)
    },
) {
    // item is read inside the handler, so each click passes its value at click time, not at setup.
    binding.root.throttleClick {
        onShopClick(item)
    }

    with(binding) {
        // Margins are read once here, so they come from the inflated layout and not from any bound
        // item.
        val definedLayoutParams = tvPromoShopName.layoutParams as FrameLayout.LayoutParams
        val longShopChipLayoutParams =
            flChipContainer.layoutParams as FrameLayout.LayoutParams

        // Pulls the chip container back by the name's start and top margins
        longShopChipLayoutParams.updateMarginsRelative(
            -definedLayoutParams.marginStart,
            -definedLayoutParams.topMargin,
            longShopChipLayoutParams.marginEnd,
            longShopChipLayoutParams.bottomMargin,
        )
    }

    bind {
        with(binding) {
            tvPromoShopChip.text = item.shopChip
            // isInvisible hides the chip but keeps its layout space, unlike gone.
            flChipContainer.isInvisible = !item.isVisibleShopChip
            tvPromoShopName.text = item.shopName

            with(GlideUtils) {
                // loadImage is an extension brought into scope by with(GlideUtils), given the
                // default large shop drawable.
                ivPromoShopImage.loadImage(item.imageUrl, R.drawable.promo_shop_default_large)
            }
        }
    }
}
