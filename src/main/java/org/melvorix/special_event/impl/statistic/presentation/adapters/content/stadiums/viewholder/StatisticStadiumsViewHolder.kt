/*
 * Builds an adapter delegate that shows a StadiumUiModel item as a horizontal nested RecyclerView
 * of its stadiums. Each view holder sets up its inner adapter and layout once, and each bind only
 * submits the item's stadium list. On attach and detach the nested list goes to the shared scroll
 * keeper, so its offset survives recycling.
 */
package org.melvorix.special_event.impl.statistic.presentation.adapters.content.stadiums.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecoration
import p73.StatisticStadiumsBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import vd3.StadiumListAdapter
import wd3.StadiumUiModel
import xd3.StatisticStadiumClickListener
import xj.Dimens

fun statisticStadiumsAdapterDelegate(
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    nestedPrefetchItemCount: Int,
    statisticStadiumClickListener: StatisticStadiumClickListener
) = adapterDelegateViewBinding<StadiumUiModel, AdapterItem, StatisticStadiumsBinding>(
    viewBinding = { inflater, parent ->
        StatisticStadiumsBinding.inflate(inflater, parent, false)
    }
) {
    // Created once per view holder, not per bind, so a recycled holder keeps the same inner
    // adapter.
    val stadiumListAdapter = StadiumListAdapter(statisticStadiumClickListener)
    binding.recyclerView.apply {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.isItemPrefetchEnabled = true
        // When this row is nested, the outer list can prefetch this many inner items before the
        // row scrolls in.
        linearLayoutManager.initialPrefetchItemCount = nestedPrefetchItemCount
        layoutManager = linearLayoutManager
        setHasFixedSize(true)
        addItemDecoration(
            SpacingItemDecoration(
            resources.getDimensionPixelSize(Dimens.space_8),
            orientation = LinearLayoutManager.HORIZONTAL
        ))
        adapter = stadiumListAdapter
    }

    bind {
        stadiumListAdapter.submitList(item.stadiums)
    }

    // Scroll position of the nested list is kept per adapter position
    onViewAttachedToWindow {
        nestedRecyclerViewScrollKeeper.restoreState(
            key = bindingAdapterPosition.toString(),
            recyclerView = binding.recyclerView
        )
    }

    onViewDetachedFromWindow {
        // The key is the position string, so a holder reused at another position restores that
        // position's state.
        nestedRecyclerViewScrollKeeper.saveState(
            key = bindingAdapterPosition.toString(),
            recyclerView = binding.recyclerView
        )
    }
}
