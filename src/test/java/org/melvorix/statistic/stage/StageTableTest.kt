/*
 * Tests pieces of the stage table. GameStatusViewHolder shows either a row of up to six result
 * badges or a single text. Also covered are the group selector and shadow row delegates,
 * StageTableFilterViewModel's filter toggling, and the colour legend adapter. The view-model test
 * reads its state both directly and through the content flow.
 */
package org.melvorix.statistic.stage

import ak.ThemeUtils
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import b24.FilterItem
import color.StageColorItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import databinding.GameStatusBinding
import databinding.ItemShadowBinding
import databinding.StageTableColorItemBinding
import filter.FilterItem as Filter
import g14.GroupSelectorBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import models.GameStatusItem
import models.ShadowItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.statistic.bound
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.GameStatusViewHolder
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.getShadowAdapter
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder.groupSelectorAdapterDelegate
import org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewmodel.StageTableFilterViewModel
import org.melvorix.statistic.stage.impl.stagetable.presentation.main.adapter.StageTableColorItemAdapter
import org.melvorix.statistic.statistic_core.presentation.models.GameStatusUiModel
import org.melvorix.statistic.themedContext
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R
import tableview.StageTableView

@RunWith(RobolectricTestRunner::class)
class StageTableTest {

    private val context = themedContext()

    @Test
    fun aStatusCellShowsUpToSixResultsOrAText() {
        // Inflated against a FrameLayout parent without attaching to it, so layout params come
        // from the layout file.
        val binding = GameStatusBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val holder = GameStatusViewHolder(binding)
        // Any string and colour resources serve as a status; the test checks only whether each
        // slot is filled.
        val win = GameStatusUiModel(R.string.cancel, R.color.uikit_indication_green)
        val statuses = listOf(binding.tvFirstGame, binding.tvSecondGame, binding.tvThirdGame, binding.tvFourthGame, binding.tvFifthGame, binding.tvSixthGame)

        // Seven statuses are bound first, then three. The first bind must go through with only six
        // slots, and the second must clear the slots left over from the first.
        holder.bindGameStatuses(GameStatusItem.Statuses(List(7) { win }))
        holder.bindGameStatuses(GameStatusItem.Statuses(List(3) { win }))
        // Slots past the end of the list are emptied and lose their tint, so three statuses give
        // three filled slots and three blank ones.
        assertEquals(listOf("Cancel", "Cancel", "Cancel", "", "", ""), statuses.map { it.text.toString() })
        assertEquals(listOf(true, true, true, false, false, false), statuses.map { it.backgroundTintList != null })

        // Records the default colour, to check that a colour of 0 leaves it unchanged.
        val colour = binding.dataTextView.currentTextColor
        holder.bindGameStatuses(GameStatusItem.Text("12", 0))
        // Text mode hides the status row entirely.
        assertEquals(View.GONE, binding.llStatusRows.visibility)
        assertEquals("12" to colour, binding.dataTextView.text.toString() to binding.dataTextView.currentTextColor)
        // A non-zero colour resource is resolved and applied to the text.
        holder.bindGameStatuses(GameStatusItem.Text("12", R.color.static_green))
        assertEquals(context.getColor(R.color.static_green), binding.dataTextView.currentTextColor)
    }

    @Test
    fun groupChipsReportTheirGroupAndShadowRowsFollowTheRowHeaders() {
        val clicked = mutableListOf<Int>()
        val groups = object : ListDelegationAdapter<List<FilterItem>>() {
            init {
                delegatesManager.addDelegate(groupSelectorAdapterDelegate { clicked += it })
                // One group with id 7, selected.
                items = listOf(FilterItem(7, "Group A", true))
            }
        }
        val group = GroupSelectorBinding.bind(groups.bound(0).itemView)
        assertTrue(group.selector.isSelected)
        group.root.performClick()
        // The root and the chip both report the group id, so two clicks give 7 twice.
        group.selector.performClick()
        assertEquals(listOf(7, 7), clicked)

        // The table's row header width sets the shadow's left margin, 120 here.
        val table = StageTableView(context).apply { rowHeaderWidth = 120 }
        val shadows = object : ListDelegationAdapter<List<ShadowItem>>() {
            init {
                delegatesManager.addDelegate(getShadowAdapter(table))
                items = listOf(ShadowItem.Group("Group B", true))
            }
        }
        val shadow = ItemShadowBinding.bind(shadows.bound(0).itemView)
        assertEquals("Group B", shadow.tvGroupName.text.toString())
        assertEquals(120, (shadow.leftShadowView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        // The row height is the size_36 dimension.
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.size_36), shadow.root.layoutParams.height)
    }

    @Test
    fun theFilterListKeepsOneFilterActive() = runBlocking {
        val viewModel = StageTableFilterViewModel()
        // Filter 0 starts active and filter 1 inactive.
        viewModel.updateFilters(listOf(Filter(0, true), Filter(1, false)))

        // Toggling the only active filter changes nothing, because one filter must stay active.
        viewModel.toggleFilter(0)
        assertEquals(listOf(true, false), viewModel.getFilters().map { it.isActive })
        // Toggling 1 activates it next to 0, after which 0 can be turned off, leaving only 1; the
        // content flow carries the same list.
        viewModel.toggleFilter(1)
        viewModel.toggleFilter(0)
        assertEquals(listOf(false, true), viewModel.getContent().first().filterList.map { it.isActive })
        // The unknown index 5 is ignored, and toggling 1, now the only active filter, is refused
        // too.
        viewModel.toggleFilter(5)
        viewModel.toggleFilter(1)
        assertEquals(listOf(false, true), viewModel.getFilters().map { it.isActive })
    }

    @Test
    fun theColourLegendShowsEachColourWithItsTitle() {
        // The colour is given as a theme attribute and resolved against the view's context, not as
        // a colour value.
        val adapter = StageTableColorItemAdapter().apply { items = listOf(StageColorItem(android.R.attr.colorPrimary, "Play-off")) }
        val row = StageTableColorItemBinding.bind(adapter.bound(0).itemView)
        assertEquals("Play-off", row.title.text.toString())
        assertEquals(ThemeUtils.getThemeColor(context, android.R.attr.colorPrimary), (row.colorView.background as ColorDrawable).color)
    }
}
