package org.melvorix.promo.impl.promocodes.presentation.shop.adapter

import dp2.PromoShopItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

/** A row's promo shop cards; a click on one calls [onShopClick] with it. */
internal class PromoShopAdapter(onShopClick: (PromoShopItem) -> Unit) : BaseDelegationAdapter() {
    init {
        delegatesManager.addDelegate(promoShopNestedAdapterDelegate(onShopClick))
    }
}
