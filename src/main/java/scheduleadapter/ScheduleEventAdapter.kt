package scheduleadapter

import gamecard.GameCardCommonAdapterDelegates
import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button.AllGamesButtonListener
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button.allGamesButtonDelegate
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import resultgamecard.ResultGameCardAdapterDelegates
import resultgamecard.ResultGameCardClickListener

/**
 * The rows of a special event's schedule: the cards of its coming and played games and the
 * "All games" button. [rowListeners] are the listeners of the rows (the caller hands its view model
 * once per role); each row takes the one of its type. [nestedRecyclerViewScrollKeeper] keeps the
 * scroll of rows with a nested list, of which the schedule has none.
 */
class ScheduleEventAdapter(
    gameCardCommonAdapterDelegates: GameCardCommonAdapterDelegates,
    gameCardClickListener: GameCardClickListener,
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    resultGameCardAdapterDelegates: ResultGameCardAdapterDelegates,
    vararg rowListeners: Any,
) : BaseDelegationAdapter() {

    init {
        gameCardCommonAdapterDelegates.addDelegates(delegatesManager, gameCardClickListener)
        resultGameCardAdapterDelegates.addDelegates(delegatesManager, rowListeners.filterIsInstance<ResultGameCardClickListener>().first())
        delegatesManager.addDelegate(allGamesButtonDelegate(rowListeners.filterIsInstance<AllGamesButtonListener>().first()))
    }

    /** Shows [items]; [commitCallback] runs once they are in. */
    fun updateItems(items: List<AdapterItem>, commitCallback: () -> Unit) = setItems(items) { commitCallback() }
}
