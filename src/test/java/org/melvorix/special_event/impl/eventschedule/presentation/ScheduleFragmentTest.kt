/*
 * Opens the schedule fragment for an event id in a bare activity against a local AppServer; event
 * 1 loads and event 99 fails. texts lists the non-blank text of visible TextViews in pre-order,
 * and click taps by text. settleUntil idles the main looper with short sleeps and throws, listing
 * what was visible, if a condition never holds.
 */
package org.melvorix.special_event.impl.eventschedule.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {

    private val server = AppServer.start()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    private fun open(eventId: Int) = ScheduleFragment.newInstance(eventId, "Winter Cup").also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun shown(view: View = activity.window.decorView): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty())

    private fun texts() = shown().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Runs the main looper while the stand-in answers, until [condition] holds. */
    private fun settleUntil(condition: () -> Boolean) {
        // Waits at most 200 rounds of 25 ms, about five seconds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Never came: ${texts()}")
    }

    private fun click(text: String) {
        val view = shown().filterIsInstance<TextView>().first { it.text.toString() == text }
        // Walks up from the label to the first ancestor with a click listener, because the text
        // view itself may not handle clicks.
        generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun showsTheEventsDaysItsSportsAndThePickedDaysGamesOfThePickedSports() {
        open(1)
        settleUntil { "All games" in texts() && "Ice Hockey" in texts() }
        // Event 1 spans five days, 14 to 18 Dec, and three sports.
        assertTrue(texts().containsAll(listOf("14 Dec", "15 Dec", "16 Dec", "17 Dec", "18 Dec", "Football", "Ice Hockey", "Tennis")))

        // Picking 14 Dec lists that day's games with their scores.
        click("14 Dec")
        settleUntil { "Lions – Eagles" in texts() }
        assertTrue(texts().containsAll(listOf("2:1", "Bears – Wolves", "3:4")))

        click("18 Dec")
        settleUntil { "Eagles – Bears" in texts() }
        assertTrue("Bears – Lions" in texts())
        // 18 Dec replaces the earlier day's games rather than adding to them.
        assertFalse("Lions – Eagles" in texts())

        click("Football")
        settleUntil { "Eagles – Bears" !in texts() }
        // Tennis is the last sport label, so the texts after it are the game list, now limited to
        // Football.
        assertEquals(listOf("Football", "19:00", "Bears – Lions", "All games"), texts().dropWhile { it != "Tennis" }.drop(1))
    }

    @Test
    fun anEventTheServerDoesNotKnowShowsTheErrorWhoseRetryLoadsAgainAndAsksTheHolderToRetry() {
        val retries = mutableListOf<Boolean>()
        // Records each retry flag the fragment sends to its holder.
        activity.supportFragmentManager.setFragmentResultListener("REQUEST_KEY_RETRY_SPECIAL_EVENT_REQUESTS", activity) { _, result ->
            retries += result.getBoolean("REQUEST_KEY_RETRY_SPECIAL_EVENT_REQUESTS")
        }
        open(99)
        settleUntil { "The schedule could not be loaded" in texts() }
        val retry = shown().filterIsInstance<Button>().single()
        // Retry starts disabled and is enabled only after 2000 ms of looper time.
        assertFalse(retry.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(retry.isEnabled)

        retry.performClick()
        // The retry reloads and fails again for the unknown event, so the button is disabled once
        // more. One true flag is sent.
        settleUntil { !retry.isEnabled && "The schedule could not be loaded" in texts() }
        assertEquals(listOf(true), retries)
    }
}
