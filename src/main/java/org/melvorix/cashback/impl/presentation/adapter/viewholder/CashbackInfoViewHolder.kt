/*
 * Builds the adapter delegate that inflates the cashback info row for CashbackInfoItem entries.
 */
package org.melvorix.cashback.impl.presentation.adapter.viewholder

import cashbackbindings.CashbackInfoItemBinding
import cashbackmodels.CashbackInfoItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * The trailing block is empty, so nothing is bound per item and the row shows only what its layout
 * holds.
 */
internal fun cashbackInfoAdapterDelegate() = adapterDelegateViewBinding<CashbackInfoItem, AdapterItem, CashbackInfoItemBinding>(
    { layoutInflater, parent -> CashbackInfoItemBinding.inflate(layoutInflater, parent, false) }
) {}
