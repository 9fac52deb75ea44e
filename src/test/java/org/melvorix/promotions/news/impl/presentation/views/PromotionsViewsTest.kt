/*
 * Checks views of the promotions news screen, using one Robolectric activity per test instance.
 * The chip test lays out a real horizontal RecyclerView so holders exist for both positions. The
 * other tests construct the custom views directly and read their drawable state or first child.
 */
package org.melvorix.promotions.news.impl.presentation.views

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import hi4.ChipItemBinding
import lr2.ChipUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.casino.promo.presentation.adapters.delegates.binding
import org.melvorix.promotions.news.impl.presentation.news_tickets.adapter.delegates.chipItemDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class PromotionsViewsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun aPickedChipIsWhiteOnTheCheckedShapeAnOtherOneOnTheUncheckedAndAClickGivesItsIdAndPosition() {
        val clicks = mutableListOf<Pair<String, Int>>()
        // Uses a real list with a layout manager because findViewHolderForAdapterPosition only
        // returns holders that have been laid out.
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = ListDelegationAdapter<List<AdapterItem>>(chipItemDelegate { id, position -> clicks += id to position }).apply {
                items = listOf(ChipUiModel("all", "All", checked = true), ChipUiModel("mine", "Mine", checked = false))
            }
        }
        activity.setContentView(list)
        // Runs the layout pass so both chip holders are created and bound.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Position 0 is the checked "all" chip, and position 1 is the unchecked "mine" chip.
        val (picked, other) = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.binding<ChipItemBinding>().chip }
        assertEquals(Color.WHITE, picked.currentTextColor)
        // Robolectric's drawable shadow exposes the resource id the background was created from.
        assertEquals(R.drawable.shape_chip_checked_new, shadowOf(picked.background).createdFromResId)
        assertEquals(R.drawable.shape_chip_unchecked_new, shadowOf(other.background).createdFromResId)
        assertTrue(Color.WHITE != other.currentTextColor)

        // Tapping position 1 should report the id "mine" with position 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("mine" to 1), clicks)
    }

    @Test
    fun aPinnedFrameHasThePinnedDrawableStateUntilUnpinned() {
        val frame = PinnedFrameLayout(activity)
        // Pinning adds state_pinned to drawableState, and unpinning removes it; the in check scans
        // the int array.
        frame.setPinned(true)
        assertTrue(R.attr.state_pinned in frame.drawableState)
        frame.setPinned(false)
        assertFalse(R.attr.state_pinned in frame.drawableState)
    }

    @Test
    fun eachTicketViewShowsItsOwnLayout() {
        // Each view's first child is a TextView whose text identifies the inflated layout. The two
        // status views share the same text.
        val texts = listOf(TicketStatusView(activity), TicketStatusViewKZ(activity), TicketConfirmViewNew(activity))
            .map { (it.getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Ticket status", "Ticket status", "Presents time confirmed"), texts)
    }
}
