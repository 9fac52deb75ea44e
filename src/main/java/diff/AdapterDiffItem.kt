package diff

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * A list item that tells a diff whether it is the same item, has the same contents, and what
 * changed.
 */
interface AdapterDiffItem : AdapterItem {
    fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean
    fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean
    fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>?
}
