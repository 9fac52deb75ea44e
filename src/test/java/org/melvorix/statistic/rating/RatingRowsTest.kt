/*
 * Covers rows of the rating statistics. The selector items of RatingRecyclerAdapter and
 * RatingSelectorsAdapter have a text colour and click callback that depend on the option. Two view
 * holders are also built directly on ItemRatingBinding. Colours are compared with theme attributes
 * resolved from the same themed context, so the checks follow the theme rather than fixed values.
 */
package org.melvorix.statistic.rating

import ak.ThemeUtils
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import cl4.Cell
import m24.ItemSelectorBinding
import mz3.RatingItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.statistic.bound
import org.melvorix.statistic.rating.impl.rating_statistic.domain.model.SelectorOptionModel
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter.RatingSelectorsAdapter
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter.viewholders.CellTextViewHolder
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.adapter.viewholders.RatingItemViewHolder
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.dialog.recycler.RatingRecyclerAdapter
import org.melvorix.statistic.rating.impl.rating_statistic.presentation.model.SelectorUiType
import org.melvorix.statistic.themedContext
import org.robolectric.RobolectricTestRunner
import ty3.ItemRatingBinding

@RunWith(RobolectricTestRunner::class)
class RatingRowsTest {

    /**
     * A shared themed context, needed for the theme attributes to resolve.
     */
    private val context = themedContext()

    @Test
    fun theChosenOptionShowsInThePrimaryColourAndATapReportsIt() {
        val picked = mutableListOf<SelectorOptionModel>()
        // Only the first option is marked as chosen.
        val options = listOf(SelectorOptionModel("ATP", true), SelectorOptionModel("WTA", false))
        val adapter = RatingRecyclerAdapter { picked += it }.apply { items = options }

        val chosen = ItemSelectorBinding.bind(adapter.bound(0).itemView)
        val other = ItemSelectorBinding.bind(adapter.bound(1).itemView)
        // The chosen option is drawn in colorPrimary and the other one in textColorPrimary.
        assertEquals(ThemeUtils.getThemeColor(context, android.R.attr.colorPrimary), chosen.tvSelector.currentTextColor)
        assertEquals(ThemeUtils.getThemeColor(context, android.R.attr.textColorPrimary), other.tvSelector.currentTextColor)
        // Tapping the text view, not the row, reports that option's model.
        other.tvSelector.performClick()
        assertEquals(listOf(options[1]), picked)

        val selectors = mutableListOf<SelectorUiType>()
        // RatingSelectorsAdapter reuses the selector layout: it shows the type's text and reports
        // the same value on tap, compared by value.
        val selector = ItemSelectorBinding.bind(RatingSelectorsAdapter { selectors += it }.apply { items = listOf(SelectorUiType("Men")) }.bound(0).itemView)
        assertEquals("Men", selector.tvSelector.text.toString())
        selector.tvSelector.performClick()
        assertEquals(listOf(SelectorUiType("Men")), selectors)
    }

    @Test
    fun ratingCellsHideAnEmptySubtitleAndShowTheirTextOnTheBackground() {
        val holder = RatingItemViewHolder(ItemRatingBinding.inflate(LayoutInflater.from(context), null, false))
        // An empty subtitle hides its view, and a later bind with a non-empty one shows it again,
        // so the holder sets visibility on every bind.
        holder.bind(RatingItem("Sinner", ""))
        assertEquals(View.GONE, holder.binding.tvSubTitle.visibility)
        holder.bind(RatingItem("Alcaraz", "ESP"))
        assertEquals(View.VISIBLE, holder.binding.tvSubTitle.visibility)
        // clear empties the title so that the holder can be reused.
        holder.clear()
        assertEquals("", holder.binding.tvTitle.text.toString())

        val cell = CellTextViewHolder(ItemRatingBinding.inflate(LayoutInflater.from(context), null, false))
        // The cell text is HTML: the tags are rendered away, leaving the plain text, over the
        // theme's colorBackground.
        cell.bind(Cell.Text(Cell.Data("<b>11 245</b>")))
        assertEquals("11 245", cell.binding.tvTitle.text.toString())
        assertEquals(ThemeUtils.getThemeColor(context, android.R.attr.colorBackground), (cell.itemView.background as ColorDrawable).color)
    }
}
