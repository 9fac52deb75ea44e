package org.melvorix.ui_common.viewcomponents.recycler.adapters

/**
 * An item of a diffed list. By default items of one class are the same item, equal items have the
 * same contents, and a change carries no payload.
 */
interface AdapterItem {

    fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem::class == newItem::class

    fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem == newItem

    fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? = null
}
