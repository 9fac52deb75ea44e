package org.melvorix.promo.impl.settings.presentation.adapter

import kotlin.Unit
import org.melvorix.promo.impl.settings.presentation.adapter.delegates.promoSimpleViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseRecyclerAdapter
import uimodels.PromoSimpleItem

internal class PromoSimpleAdapter(
    onItemClick: (PromoSimpleItem) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * Every item goes through the single promoSimpleViewHolder delegate.
     */
    init {
        delegatesAdapter.addDelegate(promoSimpleViewHolder(onItemClick))
    }
}
