/*
 * Builds the delegate for the summary row at the top of the list. The row shows two counts from
 * the item, and each tap flips an expand flag, reports the new value to the caller and swaps the
 * arrow icon.
 */
package org.melvorix.statistic.lastgames.presentation.adapter

import models.ListItem
import models.TopInfoItem
import org.melvorix.statistic.databinding.ItemLastGameTopInfoBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createTopInfoAdapterDelegate(
    onUpdateClick: (Boolean) -> Unit,
    hideInfo: Boolean,
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<TopInfoItem, ListItem, ItemLastGameTopInfoBinding>(
        { layoutInflater, parent -> ItemLastGameTopInfoBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Fills in the top info text for the bound item
        bind {
            binding.topInfoText.text = getString(
                strings.R.string.statistic_last_game_top_item,
                item.firstCount,
                item.secondCount
            )
        }
        // This flag belongs to the view holder and starts at hideInfo. Rebinding does not reset
        // it, so a recycled holder keeps its last toggled value.
        var expand = hideInfo
        binding.root.setOnClickListener {
            expand = !expand
            onUpdateClick(expand)
            // The arrow changes only on tap. For example, when hideInfo is true, the first tap
            // sets expand to false and shows the down arrow.
            binding.arrowImage.setImageResource(
                if (expand) drawables.R.drawable.ic_arrow_up else drawables.R.drawable.ic_arrow_down
            )
        }
    }
}
