package uimodels

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** The promo settings' menu row: the promo balance, [amount] in [currency], or its shimmer while loading. */
data class PromoMenuItem(val isLoading: Boolean, val amount: Long, val currency: String) : AdapterItem
