/*
 * Base holder for champ list rows: it inflates the given layout into the parent through
 * ChampViewInflater and leaves binding, with the selection flags, to subclasses.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.champs.adapters.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nt1.ChampItem

abstract class BaseChampViewHolder(parent: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(ChampViewInflater.inflate(parent, layout)) {

    abstract fun bindChamp(
        champItem: ChampItem,
        selected: Boolean,
        multiSelect: Boolean,
        maxItemsSelected: Boolean
    )

}
