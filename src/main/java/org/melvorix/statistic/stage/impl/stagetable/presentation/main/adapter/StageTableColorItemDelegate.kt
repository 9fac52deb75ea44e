package org.melvorix.statistic.stage.impl.stagetable.presentation.main.adapter

import ak.ThemeUtils
import color.StageColorItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.StageTableColorItemBinding

/** The lines of a stage table's colour legend: a swatch in the line's colour and its title. */
fun stageTableColorItemDelegate(): AdapterDelegate<List<StageColorItem>> =
    adapterDelegateViewBinding<StageColorItem, StageColorItem, StageTableColorItemBinding>(
        { layoutInflater, parent -> StageTableColorItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind {
            binding.colorView.setBackgroundColor(ThemeUtils.getThemeColor(context, item.colorAttr))
            binding.title.text = item.title
        }
    }
