/*
 * Shows a mixed list of ListItem rows by handing each row to the registered delegate that accepts
 * its type, and diffs new lists asynchronously through the companion callback.
 */
package org.melvorix.statistic.lastgames.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import models.ItemClick
import models.ListItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class LastGamesAdapter(
    onUpdateClick: (Boolean) -> Unit,
    hideInfo: Boolean,
    itemClickListener: (ItemClick) -> Unit,
) : AsyncListDifferDelegationAdapter<ListItem>(Companion) {

    init {
        // Delegate order decides which view type each one gets; the top info delegate also
        // receives the expand callback and the starting hidden state.
        delegatesManager.addDelegate(createTopInfoAdapterDelegate(onUpdateClick, hideInfo))
            .addDelegate(infoAdapterDelegate())
            .addDelegate(pagerAdapterDelegate(itemClickListener))
            .addDelegate(pagerTeamPairsAdapterDelegate(itemClickListener))
    }

    companion object : DiffUtil.ItemCallback<ListItem>() {

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Runtime class alone decides identity, so two rows of the same type count as one
            // slot, and any field change shows as a content change.
            return oldItem::class.java == newItem::class.java
        }
    }
}
