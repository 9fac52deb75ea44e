/*
 * Lists selector options in a dialog as text rows whose color marks the selected one. A single
 * view-binding delegate inflates ItemSelectorBinding, wires a debounced click forwarding the
 * currently bound option to itemClick, and on each bind sets the text color and title.
 */
package org.melvorix.statistic.rating.impl.rating_statistic.presentation.dialog.recycler

import ak.ThemeUtils
import m24.ItemSelectorBinding
import org.melvorix.statistic.rating.impl.rating_statistic.domain.model.SelectorOptionModel
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import xj.ThemeAttrs

class RatingRecyclerAdapter(
    val itemClick: (SelectorOptionModel) -> Unit
) : ListDelegationAdapter<List<SelectorOptionModel>>() {

    init {
        // Registers the item delegate with the adapter's delegates manager.
        delegatesManager.addDelegate(createItemDelegate())
    }

    /**
     * Item and list types are both SelectorOptionModel, so this delegate matches every element of
     * the list.
     */
    private fun createItemDelegate() =
        adapterDelegateViewBinding<SelectorOptionModel, SelectorOptionModel, ItemSelectorBinding>(
            { layoutInflater, parent ->
                ItemSelectorBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            binding.tvSelector.setDebouncedOnClickListener {
                // item is read when the tap happens, so a recycled holder reports the item bound
                // now, not the first one.
                itemClick(item)
            }

            bind {
                // Both branches set a color on every bind, so a recycled row that showed a
                // selected option returns to textColorPrimary when its new option is not selected.
                binding.tvSelector.setTextColor(
                    ThemeUtils.getThemeColor(
                        context,
                        if (item.isSelected) ThemeAttrs.primaryColor else ThemeAttrs.textColorPrimary
                    )
                )

                binding.tvSelector.text = item.title
            }
        }
}
