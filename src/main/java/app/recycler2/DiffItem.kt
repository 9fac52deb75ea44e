/*
 * Gives adapter items a default diffing scheme: identity by a numeric id, content equality by
 * equals, and change payloads gathered from state holders, renderers and a subclass hook.
 */
package app.recycler2

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

interface DiffItem : AdapterItem {

    /**
     * Two DiffItems with equal ids count as the same item, even if their contents differ.
     */
    val itemId: Long

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // If either side is not a DiffItem, the AdapterItem default decides.
        return if (oldItem is DiffItem && newItem is DiffItem) {
            oldItem.itemId == newItem.itemId
        } else super.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // Relies on equals, so with plain reference equality every new instance would count as
        // changed.
        return oldItem == newItem
    }

    // Returns null when no payload was collected
    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): List<Any>? {
        // This is checked before the simple kind; a mixed pair of the two kinds matches neither
        // branch and yields null.
        if (oldItem is BaseDiffItem && newItem is BaseDiffItem) {
            val payloads = mutableListOf<ItemPayload>()
            // Payloads are appended in a fixed order: state holder first, then renderer, then the
            // custom hook.
            oldItem.stateHolder.collectPayloads(payloads, oldItem.stateHolder, newItem.stateHolder)
            oldItem.delegate.collectPayloads(payloads, oldItem.delegate, newItem.delegate)
            addChangePayloads(payloads, oldItem, newItem)
            // An empty list is never returned; when nothing is collected the method falls through
            // to null.
            if (payloads.isNotEmpty()) {
                return payloads
            }
        } else if (oldItem is BaseSimpleDiffItem && newItem is BaseSimpleDiffItem) {
            val payloads = mutableListOf<ItemPayload>()
            oldItem.stateHolder.collectPayloads(payloads, oldItem.stateHolder, newItem.stateHolder)
            addChangePayloads(payloads, oldItem, newItem)
            if (payloads.isNotEmpty()) {
                return payloads
            }
        }
        return null
    }

    /**
     * Add custom payloads by comparing old and new states
     */
    fun addChangePayloads(payloads: MutableList<ItemPayload>, oldItem: AdapterItem, newItem: AdapterItem)
}
