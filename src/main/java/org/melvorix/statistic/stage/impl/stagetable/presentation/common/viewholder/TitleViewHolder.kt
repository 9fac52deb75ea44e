/*
 * Shows a title's text in a row that is only as wide as its content.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder

import android.view.ViewGroup
import databinding.TitleBinding
import al4.BaseViewHolder
import models.TitleItem

class TitleViewHolder(val binding: TitleBinding) : BaseViewHolder(binding.root) {

    fun bindTitle(item: TitleItem) {
        binding.tvTitle.text = item.text
        binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
