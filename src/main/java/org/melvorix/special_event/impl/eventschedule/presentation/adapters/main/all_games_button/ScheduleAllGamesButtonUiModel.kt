/*
 * Singleton list entry for the all-games button that supplies its own item and content comparisons
 * for diffing.
 */
package org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button

import diff.AdapterDiffItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

data object ScheduleAllGamesButtonUiModel :
    AdapterDiffItem {

    /**
     * Matches only when both entries are this button object.
     */
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
        oldItem is ScheduleAllGamesButtonUiModel && newItem is ScheduleAllGamesButtonUiModel && oldItem::class.java == newItem::class.java

    /**
     * Uses equality, which holds whenever both are this object.
     */
    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
        oldItem == newItem
}
