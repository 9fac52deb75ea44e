/*
 * Builds the list adapter for the championship events screen by putting delegates into the
 * inherited delegate manager when the adapter is created. The two champ-events delegates, section
 * and shimmer, are added first. The shared game-card delegates then add their own, with the click
 * listener passed in.
 */
package org.melvorix.cyber.section.impl.champ.presentation.events

import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener
import org.melvorix.cyber.section.impl.champ.presentation.events.delegate.champEventsSectionDelegate
import org.melvorix.cyber.section.impl.champ.presentation.events.delegate.champEventsShimmerDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import s80.GameCardCommonAdapterDelegates

internal class CyberChampEventsAdapter(
    gameCardCommonAdapterDelegates: GameCardCommonAdapterDelegates,
    gameCardClickListener: GameCardClickListener
) : BaseDelegationAdapter() {

    init {
        delegatesManager
            .addDelegate(champEventsSectionDelegate())
            .addDelegate(champEventsShimmerDelegate())

        // This runs in init, so every delegate is in place before the adapter binds its first
        // item.
        gameCardCommonAdapterDelegates.addDelegates(delegatesManager, gameCardClickListener)
    }
}
