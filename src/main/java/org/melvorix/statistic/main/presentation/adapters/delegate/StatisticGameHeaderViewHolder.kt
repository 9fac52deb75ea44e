/*
 * Builds a list-adapter delegate that draws a GameHeaderItem as a clickable header with an app bar
 * that can expand or collapse. A full bind sets the title, the expansion and the first and last
 * flags. A payload bind redoes only the steps tied to each TitleChanged or ExpandedChanged payload
 * it gets.
 */
package org.melvorix.statistic.main.presentation.adapters.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.ui_common.utils.bindWithPayloads
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import statisticbinding.StatisticGameHeaderBinding
import statisticmodel.GameHeaderItem

fun getStatisticGameHeaderDelegate(
    onHeaderClick: () -> Unit
): AdapterDelegate<List<AdapterItem>> {
    return adapterDelegateViewBinding<GameHeaderItem, AdapterItem, StatisticGameHeaderBinding>(
        viewBinding = { layoutInflater, parent ->
            StatisticGameHeaderBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The root and the app bar both call the same callback, so a tap on either view reaches
        // onHeaderClick.
        binding.root.setOnClickListener { onHeaderClick() }
        binding.appBar.setOnClickListener { onHeaderClick() }
        // Full bind without payloads, otherwise only the changed parts are updated
        bindWithPayloads(
            {
                with(binding) {
                    toolbar.setTitle(item.title)
                    appBar.setExpanded(item.isExpanded)
                    // The header is always marked first and is marked last only when collapsed:
                    // isExpanded = false gives setLast(true), and isExpanded = true gives
                    // setLast(false).
                    root.setFirst(true)
                    root.setLast(!item.isExpanded)
                }
            },
            { payloads: List<GameHeaderItem.Payload> ->
                payloads.forEach { payload ->
                    when (payload) {
                        is GameHeaderItem.Payload.TitleChanged -> binding.toolbar.setTitle(item.title)
                        is GameHeaderItem.Payload.ExpandedChanged -> {
                            // These three steps match the full bind, so a payload update leaves
                            // the view in the same state a full bind would.
                            binding.appBar.setExpanded(item.isExpanded)
                            binding.root.setFirst(true)
                            binding.root.setLast(!item.isExpanded)
                        }
                    }
                }
            }
        )
    }
}
