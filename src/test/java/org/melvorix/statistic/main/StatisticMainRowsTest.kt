/*
 * Checks two adapter delegates of the main statistics screen, each hosted in a one-off
 * ListDelegationAdapter. The game header binds either in full or only from a payload. The period
 * tabs row renders its tabs as chips that report the tapped index. Rows are built through the
 * shared bound helper, outside any RecyclerView.
 */
package org.melvorix.statistic.main

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ds3.TabItemUiModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.statistic.bound
import org.melvorix.statistic.main.presentation.adapters.delegate.getStatisticGameHeaderDelegate
import org.melvorix.statistic.main.presentation.adapters.delegate.getTabAdapterGameDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.RobolectricTestRunner
import statisticbinding.StatisticGameHeaderBinding
import statisticbinding.TabPeriodBinding
import statisticmodel.GameHeaderItem
import statisticmodel.PeriodTabItem

@RunWith(RobolectricTestRunner::class)
class StatisticMainRowsTest {

    /**
     * Builds an adapter around the single delegate under test; the items are set at construction,
     * so position 0 is always the first argument.
     */
    private fun adapter(vararg items: AdapterItem, delegate: AdapterDelegate<List<AdapterItem>>) =
        object : ListDelegationAdapter<List<AdapterItem>>() {
            init {
                delegatesManager.addDelegate(delegate)
                setItems(items.toList())
            }
        }

    /** The radii of the header's bottom corners. */
    private fun bottomCorners(header: StatisticGameHeaderBinding): List<Float> =
        (header.root.background as GradientDrawable).cornerRadii!!.drop(4)

    @Test
    fun theHeaderIsBoundInFullOrOnlyInWhatChanged() {
        var clicks = 0
        // The header starts collapsed (false), which the test expects to give rounded bottom
        // corners.
        val adapter = adapter(GameHeaderItem("Ajax - PSV", false), delegate = getStatisticGameHeaderDelegate { clicks++ })
        val holder = adapter.bound(0)
        val header = StatisticGameHeaderBinding.bind(holder.itemView)
        assertEquals("Ajax - PSV", header.toolbar.title.toString())
        // cornerRadii holds eight values, an x and y pair for each corner in the order top-left,
        // top-right, bottom-right, bottom-left. Dropping four keeps the two bottom corners, and
        // all positive means rounded.
        assertTrue(bottomCorners(header).all { it > 0f })

        // The new item has a different title and is expanded. The payload bind must apply only the
        // expansion, so the title keeps its old text while the corners go square.
        adapter.setItems(listOf(GameHeaderItem("Ajax - PSV (1:0)", true)))
        // The payloads list holds a list of Payload values, which is the shape the delegate is
        // expected to unpack.
        adapter.onBindViewHolder(holder, 0, mutableListOf<Any>(listOf(GameHeaderItem.Payload.ExpandedChanged)))
        assertEquals("Ajax - PSV", header.toolbar.title.toString())
        assertTrue(bottomCorners(header).all { it == 0f })

        // The root and the app bar both forward to the same click callback, counted once for each.
        header.root.performClick()
        header.appBar.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun periodChipsShowTheTabsAndReportTheOneTapped() {
        val taps = mutableListOf<Int>()
        // Two tabs, and only the first one is selected.
        val tabs = listOf("Match", "1st half").mapIndexed { i, name -> TabItemUiModel(TabItemUiModel.Values.Title(name), TabItemUiModel.Values.Selected(i == 0)) }
        val row = TabPeriodBinding.bind(adapter(PeriodTabItem(tabs), delegate = getTabAdapterGameDelegate { taps += it }).bound(0).itemView)
        // The chips live in a nested RecyclerView, which creates children only after a measure and
        // layout pass; 1080 wide and at most 200 high gives room for both chips.
        row.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        row.recycler.layout(0, 0, 1080, 200)

        val chips = (0 until row.recycler.childCount).map { row.recycler.getChildAt(it) as Chip }
        assertEquals(listOf("Match", "1st half"), chips.map { it.text.toString() })
        // Each chip's checked state mirrors its tab's Selected value.
        assertArrayEquals(booleanArrayOf(true, false), chips.map { it.isChecked }.toBooleanArray())
        chips[1].performClick()
        // A tap reports the tab's index, which is 1 for the second chip.
        assertEquals(listOf(1), taps)
    }
}
