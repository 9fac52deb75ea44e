package org.melvorix.statistic.lastgames.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import models.ItemClick
import models.ListItem
import u5.e_2

class LastGamesAdapter(
    onUpdateClick: (Boolean) -> Unit,
    hideInfo: Boolean,
    itemClickListener: (ItemClick) -> Unit,
) : e_2<ListItem>(Companion) {

    init {
        a.b(createTopInfoAdapterDelegate(onUpdateClick, hideInfo))
            .b(infoAdapterDelegate())
            .b(pagerAdapterDelegate(itemClickListener))
            .b(pagerTeamPairsAdapterDelegate(itemClickListener))
    }

    companion object : DiffUtil.ItemCallback<ListItem>() {

        /**
         * True only when the two items are equal.
         */
        override fun a(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        /**
         * True for any two items of the same runtime class, whatever their contents.
         */
        override fun b(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem::class.java == newItem::class.java
        }
    }
}
