package org.melvorix.promo.impl.promocodes.presentation.shop.adapter

import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateMarginsRelative
import dp2.PromoShopItem
import mo2.PromoShopNestedBinding
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.throttleClick
import v5.adapterDelegateViewBinding
import xj.R

internal fun promoShopNestedAdapterDelegate(
    onShopClick: (PromoShopItem) -> Unit,
) = adapterDelegateViewBinding<PromoShopItem, AdapterItem, PromoShopNestedBinding>(
    { layoutInflater, parent ->
        PromoShopNestedBinding.inflate(layoutInflater, parent, false)
    },
) {
    // g() is read inside the handler, so each click passes its value at click time, not at setup.
    c().root.throttleClick {
        onShopClick(g())
    }

    with(c()) {
        // Example: a name marginStart of 16 and topMargin of 8 give the chip container -16 and -8,
        // cancelling that offset; its end and bottom margins stay.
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

    b {
        with(c()) {
            tvPromoShopChip.text = g().shopChip
            // isInvisible keeps the chip's measured space, unlike hiding it as gone.
            flChipContainer.isInvisible = !g().isVisibleShopChip
            tvPromoShopName.text = g().shopName

            GlideUtils.load(
                imageView = ivPromoShopImage,
                url = g().imageUrl,
                placeholder = R.drawable.promo_shop_default_large,
            )
        }
    }
}
