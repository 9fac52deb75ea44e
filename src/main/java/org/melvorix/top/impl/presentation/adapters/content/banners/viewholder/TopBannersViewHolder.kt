/*
 * Builds an adapter delegate that shows a TopBannersUiModel as a nested banner list inside an
 * outer list. Each bind sets the click callback, the style and the banners on bannersRv. Attach
 * and detach hand that nested list to the shared scroll keeper, so its position survives
 * recycling.
 */
package org.melvorix.top.impl.presentation.adapters.content.banners.viewholder

import android.view.LayoutInflater
import cd4.TopBannersBinding
import ld4.TopBannerClickListener
import app.banners2.TopBannersUiModel
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The delegate claims only items that are TopBannersUiModel. The screenName given here is sent
 * with every banner click.
 */
fun topBannersAdapterDelegate(
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    topBannerClickListener: TopBannerClickListener,
    screenName: String
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<TopBannersUiModel, AdapterItem, TopBannersBinding>(
    { inflater, parent -> TopBannersBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is TopBannersUiModel },
    block = {
        bind {
            with(binding) {
                // Clicks report the banner and its position, together with screenName.
                bannersRv.setOnItemClickListener { item, position ->
                    topBannerClickListener.onTopBannerClick(screenName, item, position)
                }
                bannersRv.setStyle(item.style, item.hasTitle)
                bannersRv.setItems(item.bannerList)
            }
        }
        // The nested list's scroll position is kept per item id across attach and detach.
        onViewAttachedToWindow {
            // A RecyclerView binds a holder before attaching it, so the restore runs after
            // setItems has filled the list.
            nestedRecyclerViewScrollKeeper.restoreScrollState(
                item.id,
                binding.bannersRv
            )
        }
        // Saving under the same item.id that restoring reads pairs the two; a different key would
        // lose the position.
        onViewDetachedFromWindow {
            nestedRecyclerViewScrollKeeper.saveScrollState(
                item.id,
                binding.bannersRv
            )
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
