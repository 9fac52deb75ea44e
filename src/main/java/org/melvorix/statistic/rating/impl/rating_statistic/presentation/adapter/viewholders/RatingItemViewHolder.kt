/*
 * Shows a rating item's title and subtitle in the row layout: bind copies both texts, hides the
 * subtitle when it has no text and paints the theme background, while clear blanks both texts.
 */
package org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter.viewholders

import ak.ThemeUtils
import al4.BaseViewHolder
import androidx.core.view.isVisible
import mz3.RatingItem
import ty3.ItemRatingBinding
import xj.ThemeAttrs

class RatingItemViewHolder(val binding: ItemRatingBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        binding.tvTitle.text = ""
        binding.tvSubTitle.text = ""
    }

    fun bind(item: RatingItem) {
        binding.tvTitle.text = item.title()
        binding.tvSubTitle.text = item.subtitle()
        // isVisible false means GONE, so a row whose subtitle() returns an empty string collapses
        // to the title alone; any non-empty subtitle makes it visible again.
        binding.tvSubTitle.isVisible = item.subtitle().isNotEmpty()
        setBackground(
            ThemeUtils.getThemeColor(
                itemView.context,
                ThemeAttrs.background
            )
        )
    }
}
