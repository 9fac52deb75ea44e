/*
 * Drives SportAdapter inside a real RecyclerView attached to an activity. Clicks go into one list,
 * and selection proposals go into another as a position with the proposed id set, so the tests can
 * check what the adapter reports separately from what it shows.
 */
package app.sport.selection

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R
import sportmodel.ChampInfo

@RunWith(RobolectricTestRunner::class)
class SportAdapterTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val clicks = mutableListOf<Long>()
    private val proposals = mutableListOf<Pair<Int, Set<Long>>>()
    private val adapter = SportAdapter({ clicks += it }, { position, ids -> proposals += position to ids })
    private val list = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
    }

    private fun selector(position: Int): View {
        // Idling the main looper lets the RecyclerView lay out pending changes before a child is
        // looked up by its position.
        shadowOf(Looper.getMainLooper()).idle()
        return list.getChildAt(position).requireViewById(R.id.selector)
    }

    @Test
    fun aTickProposesTheNewSelectionWhichShowsOnlyOnceSetAndAtTheLimitTheOthersAreDimmed() {
        adapter.setItems(listOf(ChampInfo(1, "League", 5, false), ChampInfo(2, "Cup", 3, true)))
        adapter.setMultiSelect(true)
        selector(0).performClick()
        assertEquals(listOf(0 to setOf(1L)), proposals)
        // A tick only proposes a selection: the selector stays unselected until setSelectedIds
        // confirms the set.
        assertFalse(selector(0).isSelected)

        adapter.setSelectedIds(setOf(1L), maxItemsSelected = true)
        assertTrue(selector(0).isSelected)
        assertEquals(1f, selector(0).alpha)
        // With maxItemsSelected true, unselected rows are dimmed to 0.2 alpha and disabled, while
        // the selected row keeps full alpha.
        assertEquals(0.2f, selector(1).alpha)
        assertFalse(selector(1).isEnabled)

        // Clicking the row itself, rather than its selector, sends the champ id to the click
        // callback.
        list.getChildAt(1).performClick()
        assertEquals(listOf(2L), clicks)
    }

    @Test
    fun outsideMultiSelectTheSelectorIsHiddenAndUnticked() {
        adapter.setItems(listOf(ChampInfo(1, "League", 5, false)))
        adapter.setSelectedIds(setOf(1L), maxItemsSelected = false)
        // Id 1 is in the selected set, yet without multi-select its selector is gone and not
        // selected.
        assertEquals(View.GONE, selector(0).visibility)
        assertFalse(selector(0).isSelected)
    }
}
