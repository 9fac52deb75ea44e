/*
 * Shows a text cell in a rating row: bind resolves the cell's text through TextResolver, aligns it
 * to the start and paints the theme background, while clear empties the title.
 */
package org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter.viewholders

import ak.ThemeUtils
import al4.BaseViewHolder
import android.view.Gravity
import cl4.Cell
import i24.TextResolver
import ty3.ItemRatingBinding
import xj.ThemeAttrs

class CellTextViewHolder(val binding: ItemRatingBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        binding.tvTitle.text = ""
    }

    fun bind(cell: Cell) {
        with(binding.tvTitle) {
            // bind accepts only Cell.Text; any other Cell subtype makes this cast throw
            // ClassCastException.
            text = TextResolver.resolve((cell as Cell.Text).data.value)
            // Set on every bind, so a reused row is start-aligned whatever an earlier bind left.
            gravity = Gravity.START
        }

        setBackground(
            ThemeUtils.getThemeColor(
                itemView.context,
                ThemeAttrs.background
            )
        )
    }
}
