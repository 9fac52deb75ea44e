/*
 * Shows a horizontal special-event row through a BaseDelegationAdapter holding one delegate. It
 * checks the span count of the nested grid and the callback of a cell. The outer list is attached
 * once in the field initializers. Each call to show replaces its single item, so the nested
 * RecyclerView at child 0 belongs to the latest list.
 */
package org.melvorix.feed.popular.presentation.sports.special_event

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.SpecialEventItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpecialEventGridTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val clicks = mutableListOf<Pair<Int, String>>()
    private val adapter = object : BaseDelegationAdapter() {
        init {
            // The click lambda records each (id, title) pair it receives, in order, into clicks.
            delegatesManager.addDelegate(horizontalSpecialEventDelegate({ id, title -> clicks += id to title }, NestedRecyclerViewScrollKeeper()))
        }
    }
    private val list = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
    }

    private fun show(count: Int): RecyclerView {
        // Events are numbered from 1 up to count and titled "Event n", all wrapped in one
        // SpecialEventItem.
        val items = listOf(SpecialEventItem((1..count).map { SpecialEventItem.SpecialEvent(it, "Event $it") }))
        adapter.items = items
        // The list is diffed off the main thread.
        while (adapter.items != items) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() }
        // Once the new list is in place, a last idle lets the outer RecyclerView lay out the item
        // before its child is read.
        shadowOf(Looper.getMainLooper()).idle()
        return list.getChildAt(0) as RecyclerView
    }

    @Test
    fun theGridHasAsManyRowsAsThirdsOfItsEventsRoundedUpAndACellReportsItsEvent() {
        val grid = show(7)
        // With 7 events the grid has ceil(7 / 3) = 3 spans, and with 3 events it has 1, as the
        // test name states.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, (show(3).layoutManager as GridLayoutManager).spanCount)

        // The first cell of the 7-event grid reports event 1 with its title.
        grid.getChildAt(0).performClick()
        assertEquals(listOf(1 to "Event 1"), clicks)
    }
}
