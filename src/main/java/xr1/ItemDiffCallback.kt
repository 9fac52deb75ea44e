/*
 * Adapts AdapterItem to DiffUtil's item callback by handing each check to the old item's own
 * method with both items, so every item type sets its own identity, content and payload rules.
 */
package xr1

import androidx.recyclerview.widget.DiffUtil
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** Diffs list items by their own diff members. */
object ItemDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.areContentsTheSame(oldItem, newItem)

    /**
     * A null payload from the item makes DiffUtil rebind the whole row.
     */
    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Any? = oldItem.getChangePayload(oldItem, newItem)
}
