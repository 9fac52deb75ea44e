/*
 * Builds the adapter delegate for a tab of players, where each tab item holds its own vertical
 * nested list. The nested adapter, layout manager and spacing decoration are set up once when a
 * holder is created. Bind pushes the tab's items into that adapter and, in the setItems callback,
 * toggles the empty view and restores the scroll position. The shared scroll keeper saves the
 * nested position under the tab title when the holder is recycled, so it can be restored after a
 * later bind.
 */
package org.melvorix.special_event.impl.top_players.presentation.adapters.holders

import adapters.TopPlayersAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.TabPlayersLayoutBinding
import items.TabPlayersItem
import listeners.TopPlayerClickListener
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecoration
import theme.Dimens

fun tabPlayersAdapterDelegate(
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    topPlayerClickListener: TopPlayerClickListener,
) = adapterDelegateViewBinding<TabPlayersItem, AdapterItem, TabPlayersLayoutBinding>(
    viewBinding = { layoutInflater, parent -> TabPlayersLayoutBinding.inflate(layoutInflater, parent, false) }
) {
    binding.recyclerView.adapter = TopPlayersAdapter(topPlayerClickListener)
    binding.recyclerView.layoutManager = LinearLayoutManager(
        itemView.context,
        LinearLayoutManager.VERTICAL,
        false
    )
    // Added once per holder because this block runs at creation; adding it in bind would stack
    // another decoration on each rebind.
    binding.recyclerView.addItemDecoration(
        SpacingItemDecoration(
            itemView.context.resources.getDimensionPixelSize(
                Dimens.space_8
            ),
            itemView.context.resources.getDimensionPixelSize(
                Dimens.space_8
            ),
            itemView.context.resources.getDimensionPixelSize(
                Dimens.space_0
            ),
            itemView.context.resources.getDimensionPixelSize(
                Dimens.space_8
            ),
            itemView.context.resources.getDimensionPixelSize(
                Dimens.space_32
            ),
            1
        )
    )
    bind {
        // The cast holds only while TopPlayersAdapter extends
        // BaseDelegationAdapter.
        val adapter = binding.recyclerView.adapter as BaseDelegationAdapter
        adapter.setItems(item.items) {
            // Exactly one of the list and emptyView is visible: an empty item list shows
            // emptyView.
            binding.recyclerView.isVisible = item.items.isNotEmpty()
            binding.emptyView.isVisible = item.items.isEmpty()
            // Positions are keyed by title, so two tabs with the same title share one saved
            // position.
            nestedRecyclerViewScrollKeeper.restoreScrollState(item.title, binding.recyclerView)
        }
    }
    onViewRecycled {
        nestedRecyclerViewScrollKeeper.saveScrollState(item.title, binding.recyclerView)
    }
}
