/*
 * Builds a list-adapter delegate that shows a PeriodTabItem as a nested list of period chips. Each
 * view holder makes one PeriodChipAdapter, and every bind just passes it the item's chips. Chip
 * taps reach onTabClick with an Int.
 */
package org.melvorix.statistic.main.presentation.adapters.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.statistic.main.presentation.PeriodChipItemDecoration
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import statisticadapter.PeriodChipAdapter
import statisticbinding.TabPeriodBinding
import statisticmodel.PeriodTabItem

fun getTabAdapterGameDelegate(
    onTabClick: (Int) -> Unit
): AdapterDelegate<List<AdapterItem>> {
    return adapterDelegateViewBinding<PeriodTabItem, AdapterItem, TabPeriodBinding>(
        viewBinding = { layoutInflater, parent ->
            TabPeriodBinding.inflate(layoutInflater, parent, false)
        }) {
        // The adapter and decoration are set up once per view holder, so a recycled holder reuses
        // them.
        val periodChipAdapter = PeriodChipAdapter(
            onTabClick
        )

        binding.recycler.addItemDecoration(PeriodChipItemDecoration())

        with(binding.recycler) {
            // With no item animator, setItems changes are shown without change animations.
            itemAnimator = null
            adapter = periodChipAdapter
        }

        bind {
            with(periodChipAdapter) { setItems(item.items) }
        }
    }
}
