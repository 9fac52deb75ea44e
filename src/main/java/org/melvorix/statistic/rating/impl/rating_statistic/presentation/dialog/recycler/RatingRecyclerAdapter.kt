package org.melvorix.statistic.rating.impl.rating_statistic.presentation.dialog.recycler

import ak.ThemeUtils
import m24.ItemSelectorBinding
import org.melvorix.statistic.rating.impl.rating_statistic.domain.model.SelectorOptionModel
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import u5.f_2
import v5.adapterDelegateViewBinding
import xj.ThemeAttrs

class RatingRecyclerAdapter(
    val itemClick: (SelectorOptionModel) -> Unit
) : f_2<List<SelectorOptionModel>>() {

    init {
        // Registers the item delegate with the adapter's delegates manager.
        a.b(createItemDelegate())
    }

    private fun createItemDelegate() =
        adapterDelegateViewBinding<SelectorOptionModel, SelectorOptionModel, ItemSelectorBinding>(
            { layoutInflater, parent ->
                ItemSelectorBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            // c() is the item binding, g() the bound item and e() its context.
            c().tvSelector.setDebouncedOnClickListener {
                // g() is read when the tap happens, so a recycled holder reports the item bound
                // now, not the first one.
                itemClick(g())
            }

            // Color is recomputed on each bind, so a reused holder never keeps the previous item's
            // selected color.
            b {
                c().tvSelector.setTextColor(
                    ThemeUtils.getThemeColor(
                        e(),
                        if (g().isSelected) ThemeAttrs.primaryColor else ThemeAttrs.textColorPrimary
                    )
                )

                c().tvSelector.text = g().title
            }
        }
}
