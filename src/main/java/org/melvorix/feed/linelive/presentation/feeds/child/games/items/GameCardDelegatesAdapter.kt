/*
 * Delegation adapter for game cards that diffs items with ItemDiffCallback and takes all of its
 * view types from the shared card delegates.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.games.items

import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import gamecard.GameCardCommonAdapterDelegates
import xr1.ItemDiffCallback

class GameCardDelegatesAdapter(
    gameCardCommonAdapterDelegates: GameCardCommonAdapterDelegates,
    gameCardClickListener: GameCardClickListener
) : BaseDelegationAdapter(ItemDiffCallback) {
    /**
     * Delegates are added to delegatesManager during construction, before any items can be set,
     * and all of them use the same click listener.
     */
    init {
        gameCardCommonAdapterDelegates.addDelegates(delegatesManager, gameCardClickListener)
    }
}
