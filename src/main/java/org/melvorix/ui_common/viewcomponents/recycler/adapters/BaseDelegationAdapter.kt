package org.melvorix.ui_common.viewcomponents.recycler.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A delegation adapter over [AdapterItem]s: each item is drawn by the first delegate registered in
 * `delegatesManager` that takes it. A list given to `setItems` is diffed against the shown one off
 * the main thread, by [diffCallback]; the default asks the items' own diff members, so an item's
 * change payload reaches its delegate's bind.
 */
open class BaseDelegationAdapter(
    diffCallback: DiffUtil.ItemCallback<AdapterItem> = AdapterItemDiffCallback,
) : AsyncListDifferDelegationAdapter<AdapterItem>(diffCallback)

private object AdapterItemDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem.areContentsTheSame(oldItem, newItem)

    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Any? =
        oldItem.getChangePayload(oldItem, newItem)
}
