/*
 * Builds an adapter delegate that shows a StatisticTeamsItem as a horizontal nested list of teams.
 * The nested RecyclerView is set up once when the view holder is created. After that, bind only
 * feeds new data to the same StatisticTeamsAdapter. Attach and detach events save and restore the
 * nested scroll offset through the shared NestedRecyclerViewScrollKeeper.
 */
package org.melvorix.special_event.impl.statistic.presentation.adapters.content.teams.viewholder

import adapter.StatisticTeamsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.StatisticTeamsBinding
import filter.StatisticTeamFilterClickListener
import listener.StatisticTeamClickListener
import model.StatisticTeamsItem
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecoration
import uicore.Dimens

fun statisticTeamsAdapterDelegate(
    nestedPrefetchItemCount: Int,
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    statisticTeamClickListener: StatisticTeamClickListener,
    statisticTeamFilterClickListener: StatisticTeamFilterClickListener,
) = adapterDelegateViewBinding<StatisticTeamsItem, AdapterItem, StatisticTeamsBinding>(
    viewBinding = { layoutInflater, root -> StatisticTeamsBinding.inflate(layoutInflater, root, false) },
) {

    val teamsAdapter by lazy {
        StatisticTeamsAdapter(
            teamClickListener = statisticTeamClickListener,
            teamFilterClickListener = statisticTeamFilterClickListener,
        )
    }

    with(binding.recyclerView) {
        // initialPrefetchItemCount sets how many nested items are prefetched when the outer list
        // prefetches this row.
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
        ).apply { initialPrefetchItemCount = nestedPrefetchItemCount }
        adapter = teamsAdapter
        // Changes to the list's contents do not change the RecyclerView's own size.
        setHasFixedSize(true)
        // The dimension resource is turned into pixels for spacing along the horizontal axis.
        addItemDecoration(
            SpacingItemDecoration(
                context.resources.getDimensionPixelSize(Dimens.space_8),
                orientation = RecyclerView.HORIZONTAL,
            )
        )
    }

    bind {
        // Each bind pushes the selected team and the row's teams into the reused nested adapter.
        teamsAdapter.selectedTeam = item.selectedTeam
        teamsAdapter.submitList(item.teams)
    }

    // The nested list's scroll state is kept per adapter position.
    onViewAttachedToWindow {
        // Restoring on attach makes a recycled row show the saved offset for its new position, not
        // the offset left from its last one.
        nestedRecyclerViewScrollKeeper.restorePosition(
            key = bindingAdapterPosition.toString(),
            recyclerView = binding.recyclerView,
        )
    }

    onViewDetachedFromWindow {
        // The offset is saved on detach, before the holder can be recycled and bound to another
        // item.
        nestedRecyclerViewScrollKeeper.savePosition(
            key = bindingAdapterPosition.toString(),
            recyclerView = binding.recyclerView,
        )
    }
}
