package org.melvorix.top.impl.presentation.adapters.content.banners.viewholder

import android.view.LayoutInflater
import cd4.TopBannersBinding
import ld4.TopBannerClickListener
import app.banners2.TopBannersUiModel
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import u5.c_2
import v5.b_2

/**
 * Only TopBannersUiModel items use this delegate; the binding is inflated with attachToRoot false
 * because RecyclerView attaches item views itself.
 */
fun topBannersAdapterDelegate(
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper,
    topBannerClickListener: TopBannerClickListener,
    screenName: String
): c_2<List<AdapterItem>> = b_2<TopBannersUiModel, AdapterItem, TopBannersBinding>(
    { inflater, parent -> TopBannersBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is TopBannersUiModel },
    {
        b {
            with(c()) {
                // Each click reports this delegate's screenName with the banner and its position.
                bannersRv.setOnItemClickListener { item, position ->
                    topBannerClickListener.onTopBannerClick(screenName, item, position)
                }
                bannersRv.setStyle(g().style, g().hasTitle)
                bannersRv.setItems(g().bannerList)
            }
        }
        // The nested list's scroll position is kept per item id across attach and detach.
        p {
            nestedRecyclerViewScrollKeeper.restoreScrollState(
                g().id,
                c().bannersRv
            )
        }
        // Saving under the same g().id that restoring reads pairs the two; a different key would
        // lose the position.
        q {
            nestedRecyclerViewScrollKeeper.saveScrollState(
                g().id,
                c().bannersRv
            )
        }
    },
    { parent -> LayoutInflater.from(parent.context) }
)
