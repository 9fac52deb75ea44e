/*
 * Tests how SettingsAdapter, attached to a RecyclerView inflated from fragment_settings, rebinds
 * rows on change and reports taps. Row clicks are collected in clicked and switch changes in
 * switched, through the two lambdas passed to the adapter. show() submits a list and polls until
 * adapter.items equals it, because the list can be applied after setItems returns. tap() sends
 * real touch events, while performClick covers plain row clicks. The three fixture items are a
 * simple row, a cache row whose click is expected to go unreported, and a toggle.
 */
package com.melvorix.settings.impl.presentation.adapter

import adapter.SettingsAdapter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.settings.impl.presentation.models.SettingDestinationType
import model.SettingsItem
import model.SimpleItem
import model.ToggleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class SettingsCellsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val clicked = mutableListOf<SettingsItem>()
    private val switched = mutableListOf<SettingsItem>()
    private val adapter = SettingsAdapter({ clicked += it }, { switched += it })
    private val list = View.inflate(activity, R.layout.fragment_settings, null) as RecyclerView

    private val row = SimpleItem(SettingDestinationType.USER_ID, true, true, "1", android.R.drawable.ic_menu_myplaces, "User ID")
    private val cache = SimpleItem(SettingDestinationType.CLEAR_CACHE, false, false, "0 B", android.R.drawable.ic_menu_delete, "Clear cache")
    private val toggle = ToggleItem(SettingDestinationType.THEME_TIMETABLE, true, false, android.R.drawable.ic_menu_today, "Timetable")

    private fun show(items: List<SettingsItem>) {
        adapter.setItems(items)
        val end = System.currentTimeMillis() + 5_000
        // Compares with equals and gives up silently after 5 seconds; the assertions that follow
        // then catch a list that never applied.
        while (adapter.items != items && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun cell(position: Int): ViewGroup = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup

    /**
     * The title is read as the first child of the cellTitle group.
     */
    private fun title(position: Int): TextView = cell(position).findViewById<ViewGroup>(R.id.cellTitle)!!.getChildAt(0) as TextView

    private fun tap(view: View) {
        // Dispatches DOWN then UP at the view's centre through the root view, so the switch goes
        // through its touch handling rather than a direct performClick.
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.rootView.dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, location[0] + view.width / 2f, location[1] + view.height / 2f, 0)
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aChangeRebindsOnlyWhatItsPayloadNamesAndOnlyAPressedSwitchReports() {
        list.adapter = adapter
        activity.setContentView(list)
        show(listOf(row, cache, toggle))
        // Overwrites the bound title by hand; if row 0 were fully rebound, this text would be
        // replaced.
        title(0).text = "not rebound"

        show(listOf(row.copy(label = "2"), cache, toggle.copy(checked = true)))

        // The title survives while the label changes, so only the label is rebound for a
        // label-only change.
        assertEquals("not rebound", title(0).text)
        assertEquals("2", cell(0).findViewById<TextView>(R.id.crlLabel)!!.text)
        val switch = cell(2).findViewById<CompoundButton>(R.id.toggle)!!
        assertTrue(switch.isChecked)
        // Checking the switch from new data must not report a change; only a press does.
        assertTrue(switched.isEmpty())

        tap(switch)
        // The press reports the item as bound (checked = true) and flips the switch off, as the
        // next line asserts.
        assertEquals(listOf(toggle.copy(checked = true)), switched)
        assertFalse(switch.isChecked)

        cell(0).performClick()
        cell(1).performClick()
        // Only the user ID row is reported; the click on the cache row adds nothing.
        assertEquals(listOf(row.copy(label = "2")), clicked)
    }
}
