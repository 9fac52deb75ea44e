package dp2

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A promo shop's card: its name, its chip (shown when [isVisibleShopChip]) and its image. */
data class PromoShopItem(
    val shopChip: String,
    val isVisibleShopChip: Boolean,
    val shopName: String,
    val imageUrl: String,
) : AdapterItem

/** A horizontal row of promo shop cards, whose scroll position is kept under [id]. */
data class PromoShopListItem(val id: Long, val items: List<PromoShopItem>) : AdapterItem
