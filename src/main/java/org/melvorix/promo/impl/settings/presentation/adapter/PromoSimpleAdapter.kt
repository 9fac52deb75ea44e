/*
 * Hosts a list of PromoSimpleItem rows through a single delegate that forwards taps to the given
 * onItemClick.
 */
package org.melvorix.promo.impl.settings.presentation.adapter

import kotlin.Unit
import org.melvorix.promo.impl.settings.presentation.adapter.delegates.promoSimpleViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import uimodels.PromoSimpleItem

internal class PromoSimpleAdapter(
    onItemClick: (PromoSimpleItem) -> Unit
) : BaseDelegationAdapter() {

    init {
        delegatesManager.addDelegate(promoSimpleViewHolder(onItemClick))
    }
}
