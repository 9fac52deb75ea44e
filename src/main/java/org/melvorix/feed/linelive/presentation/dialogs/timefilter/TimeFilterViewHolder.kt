/*
 * Shows one time-filter option as a row. The text comes from the filter's string resource, the
 * colour marks whether it is the current selection, and a tap sends the filter back through the
 * click callback.
 */
package org.melvorix.feed.linelive.presentation.dialogs.timefilter

import ak.ThemeUtils
import android.view.View
import iu1.filterText
import kotlin.text.h_2
import org.melvorix.feed.domain.models.TimeFilter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.ui.binding.TimeTitleBinding
import xj.ThemeAttrs

class TimeFilterViewHolder(
    private val itemView: View,
    private val selectedTimeFilter: TimeFilter,
    private val simpleTimeItemClick: (TimeFilter) -> Unit
) : BaseViewHolder<TimeFilter>(itemView) {

    private val binding: TimeTitleBinding = TimeTitleBinding.bind(itemView)

    override fun bind(item: TimeFilter) {
        itemView.context.getString(item.filterText()).apply {
            binding.timeTitle.text = h_2.r(this)
        }

        // This is an identity check, so only the exact instance passed as selectedTimeFilter gets
        // the primary colour; every other item gets the primary text colour.
        val textColor = if (selectedTimeFilter === item) {
            ThemeUtils.getThemeAttrColor(itemView.context, ThemeAttrs.primaryColor)
        } else {
            ThemeUtils.getThemeAttrColor(itemView.context, ThemeAttrs.textColorPrimary)
        }
        binding.timeTitle.setTextColor(textColor)
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        itemView.setOnClickListener { simpleTimeItemClick(item) }
    }

}
