/*
 * Drives both mailing settings delegates through a real RecyclerView and reads the row's only
 * switch. Each list first shows one item, then a changed copy, so the second bind goes through the
 * adapter's diffing. Toggles reported by either delegate land in the shared changes list as
 * (title, checked) pairs.
 */
package org.melvorix.mailing.impl.presentation.adapterdelegates

import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import model.MailingSettingsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class MailingSettingsRowsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val changes = mutableListOf<Pair<String, Boolean>>()

    /**
     * A minimal BaseDelegationAdapter holding one delegate, so each delegate can be tested on the
     * same base.
     */
    private class Adapter(delegate: AdapterDelegate<List<AdapterItem>>) : BaseDelegationAdapter() {
        init {
            delegatesManager.addDelegate(delegate)
        }
    }

    /** A list of [delegate]'s rows showing [item], then [next] diffed in; the row's switch. */
    private fun switchAfter(delegate: AdapterDelegate<List<AdapterItem>>, item: MailingSettingsItem, next: MailingSettingsItem): CompoundButton {
        val adapter = Adapter(delegate)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        listOf(item, next).forEach { shown ->
            adapter.setItems(listOf(shown))
            // The new list is applied asynchronously, so the loop idles the looper in 10 ms steps
            // until items equals it. The idle after the loop then lays out the row.
            while (adapter.items != listOf(shown)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails unless the bound row holds exactly one CompoundButton.
        return list.findViewHolderForAdapterPosition(0)!!.itemView.views().filterIsInstance<CompoundButton>().single()
    }

    private fun View.views(): List<View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    @Test
    fun aMailingSwitchShowsItsStateAndReportsOnlyTheUsersToggles() {
        listOf(
            mailingSettingsAdapterDelegate { item, checked -> changes += item.title to checked },
            mailingSettingsUiKitAdapterDelegate { item, checked -> changes += item.title to checked },
        ).forEach { delegate ->
            // The switch's state comes as a payload, and rebinding it reports nothing.
            val switch = switchAfter(delegate, MailingSettingsItem("News", false, true), MailingSettingsItem("News", true, true))
            // After the second item, whose second field is true, the switch is checked.
            assertTrue(switch.isChecked)
            // The user's click turns it off, and that toggle is reported as false.
            switch.performClick()
            assertFalse(switch.isChecked)
        }
        // Exactly one report per delegate, both false; checking the switch through binding adds
        // nothing to the list.
        assertEquals(listOf("News" to false, "News" to false), changes)
    }

    @Test
    fun aDisabledMailingDisablesItsTitleAndSwitchTogether() {
        val switch = switchAfter(
            mailingSettingsAdapterDelegate { _, _ -> }, MailingSettingsItem("News", true, true), MailingSettingsItem("News", true, false),
        )
        // The second item's third field is false, which disables the switch.
        assertFalse(switch.isEnabled)
        // The title is looked up from the switch's root view, the window's whole tree, which holds
        // only this one row.
        assertFalse((switch.rootView.findViewById<TextView>(R.id.title)!!).isEnabled)
    }
}
