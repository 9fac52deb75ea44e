/*
 * Recycler adapter for the champ list that registers an item-row delegate and a header delegate,
 * both sharing one click listener.
 */
package org.melvorix.feed.popularclassic.champs

import org.melvorix.feed.popularclassic.champs.delegates.champHeaderAdapterDelegate
import org.melvorix.feed.popularclassic.champs.delegates.champItemAdapterDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

class ChampsAdapter(champClickListener: ChampClickListener) : BaseDelegationAdapter() {
    init {
        // Each delegate takes the list entries of its own model type.
        delegatesManager
            .addDelegate(champItemAdapterDelegate(champClickListener))
            .addDelegate(champHeaderAdapterDelegate(champClickListener))
    }
}
