/*
 * Builds an adapter delegate that shows a SpecialEventItem's entries as a horizontal, multi-row
 * grid inside a nested RecyclerView. Each view holder owns one SpecialEventAdapter and one grid
 * layout manager. Binding resizes the grid, hands the entries to the adapter and then restores the
 * scroll position. Recycling saves the scroll position and empties the adapter.
 */
package org.melvorix.feed.popular.presentation.sports.special_event

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.SpecialEventHorizontalItemsBinding
import model.SpecialEventItem
import uikit.DimenIds
import utils.MathUtils
import org.melvorix.ui_common.utils.AndroidUtilities
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import uicore.Dimens

fun horizontalSpecialEventDelegate(
    onSpecialEventClick: (Int, String) -> Unit,
    nestedRecyclerViewScrollKeeper: NestedRecyclerViewScrollKeeper
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<SpecialEventItem, AdapterItem, SpecialEventHorizontalItemsBinding>(
        viewBinding = { inflater, parent ->
            SpecialEventHorizontalItemsBinding.inflate(inflater, parent, false)
        },
        block = {
            val adapter = SpecialEventAdapter(onSpecialEventClick)
            val layoutManager = SpecialEventGridLayoutManager(context, 3)
            with(binding.recyclerView) {
                this.adapter = adapter
                // Item animations are switched off, so replacing the list on each bind is not
                // animated.
                itemAnimator = null
                this.layoutManager = layoutManager

                val dividerMargin = context
                    .resources
                    .getDimensionPixelOffset(DimenIds.medium_horizontal_margin_dynamic)

                val divider =
                    SpecialDividerItemDecoration(
                        dividerMargin
                    )

                val horizontalPadding = resources.getDimensionPixelOffset(Dimens.space_24)
                // Extra start and end padding is added only for right-to-left layouts;
                // left-to-right keeps the padding from the layout.
                if (AndroidUtilities.isRtl(context)) {
                    setPaddingRelative(
                        paddingStart + horizontalPadding,
                        paddingTop,
                        paddingEnd + horizontalPadding,
                        paddingBottom
                    )
                }
            }

            bind {
                // In a horizontal grid the span count is the number of rows. An empty list keeps
                // the previous count, because GridLayoutManager rejects a span count below one.
                if (item.items.isNotEmpty()) {
                    layoutManager.setSpanCount(MathUtils.ceilDiv(item.items.size, 3))
                }

                // Restoring the scroll position is passed as the setItems callback instead of
                // being run directly, so it is tied to this item update.
                adapter.setItems(item.items) {
                    // This key must match the one saved under on recycle.
                    nestedRecyclerViewScrollKeeper.restoreScrollState("SPECIAL_EVENT", binding.recyclerView)
                }
            }

            onViewRecycled {
                // The key is a fixed literal, so every holder made by this delegate saves to and
                // restores from the same slot.
                nestedRecyclerViewScrollKeeper.saveScrollState(
                    "SPECIAL_EVENT",
                    binding.recyclerView
                )
                // Emptying the adapter drops the old entries before the holder is reused.
                adapter.setItems(emptyList())
            }
        }
    )
