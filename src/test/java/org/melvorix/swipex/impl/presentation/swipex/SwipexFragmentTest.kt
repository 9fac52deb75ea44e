/*
 * Drives SwipexFragment end to end under Robolectric against a local AppServer. It covers the
 * event card stack, the bet sum sheet, sport chips, onboarding and guest handling. Each test calls
 * open, which stores a token and the onboarding flag in the app's private preferences before the
 * fragment is added; settle then pumps the main looper while background work completes. Balances
 * are checked both in the UI and by asking the server directly, so a betting swipe must change the
 * server state and a pass must not.
 */
package org.melvorix.swipex.impl.presentation.swipex

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.swipex.impl.presentation.swipex.cardstack.CardStackLayoutManager
import org.melvorix.swipex.impl.presentation.swipex.cardstack.CardStackView
import onboarding.OnboardingConfig
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class SwipexFragmentTest {

    /**
     * One server per test instance, stopped after each test in stop.
     */
    private val server = AppServer.start()
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private lateinit var activity: FragmentActivity

    @After
    fun stop() = server.stop()

    private fun open(signedIn: Boolean = true, onboardingSeen: Boolean = true) {
        // The token is stored before the fragment is created; a guest gets none.
        if (signedIn) UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        if (onboardingSeen) OnboardingConfig(app.privatePreferencesWrapper).setShown()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment into the content view synchronously, so its views exist when
        // open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SwipexFragment.newInstance()).commitNow()
        settle()
    }

    /**
     * Thirty rounds of idling with 40 ms sleeps, about 1.2 seconds in all, give work on other
     * threads time to post back to the main thread. A result that comes later would be missed.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    private fun <V : View> view(id: Int): V = activity.requireViewById(id)

    private fun <V : View> sheetView(id: Int): V = ShadowDialog.getLatestDialog().requireViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private val stack get() = view<CardStackView>(R.id.cardStack)

    /**
     * The top card is the stack's last child, drawn over the others.
     */
    private fun topTeam() = (stack.layoutManager as CardStackLayoutManager).let { stack.getChildAt(stack.childCount - 1) }
        .requireViewById<TextView>(R.id.cardTeam1).text.toString()

    /** A finger drawn across the card stack, [fraction] of its width to the right (negative: left). */
    private fun drag(fraction: Float) {
        val time = SystemClock.uptimeMillis()
        // The finger starts at the horizontal centre. On a stack of width w, a 0.45 drag ends at
        // 0.95 w and a 0.1 drag at 0.6 w.
        val from = stack.width / 2f
        // All three events share one timestamp, so the gesture has zero duration, and y stays at
        // 10.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to from + stack.width * fraction, MotionEvent.ACTION_UP to from + stack.width * fraction)
            .forEach { (action, x) -> stack.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 10f, 0)) }
        settle()
    }

    /**
     * Reads Money from the first entry of the server's balance endpoint with the same token,
     * independently of the UI.
     */
    private fun serverBalance() = JsonParser.parseString(
        URL("${server.url}/balance").openConnection().apply { setRequestProperty("Authorization", "session-1001") }.getInputStream().reader().readText()
    ).asJsonArray[0].asJsonObject.get("Money").asDouble

    @Test
    fun rightSwipeBetsTheSumAndLeftSwipePasses() {
        // Three cards load at the start, shown with a default sum of 10.00 and a balance of
        // 125.50.
        open()
        assertEquals(3, stack.adapter!!.itemCount)
        assertEquals("Arsenal", topTeam())
        assertEquals("10.00 €" to "Balance: 125.50 €", text(R.id.betSumValue) to text(R.id.betSettingsInfo))

        // A right drag of 0.45 of the width places a bet: 125.50 − 10.00 = 115.50 on the server
        // and in the info line. A snackbar shows the coefficient and sum, and the next card comes
        // to the top.
        drag(0.45f)
        assertEquals(115.5, serverBalance(), 0.001)
        assertEquals("Balance: 115.50 €", text(R.id.betSettingsInfo))
        val snackbar = activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        assertEquals("Bet accepted\nCoefficient: 2.10\nBet sum: 10.00 €", snackbar)
        assertEquals("Rangers", topTeam())

        // A left drag passes: the stack moves on and the balance stays unchanged.
        drag(-0.45f)
        assertEquals("Sinner", topTeam())
        assertEquals(115.5, serverBalance(), 0.001)
    }

    @Test
    fun aShortDragPutsTheCardBack() {
        open()
        // A drag of 0.1 of the width does not swipe: the top card stays, returns to translation 0,
        // and no bet is placed.
        drag(0.1f)
        assertEquals("Arsenal", topTeam())
        assertEquals(0f, stack.getChildAt(stack.childCount - 1).translationX)
        assertEquals(125.5, serverBalance(), 0.001)
    }

    @Test
    fun aSumAboveTheBalanceOffersTheTopUpAndBringsTheCardBack() {
        open()
        view<View>(R.id.betSumValue).performClick()
        settle()
        // Zero is rejected with an error on the input, and the sheet stays open.
        sheetView<EditText>(R.id.betSumInput).setText("0")
        sheetView<View>(R.id.saveButton).performClick()
        settle()
        assertEquals("Enter a sum above zero", sheetView<EditText>(R.id.betSumInput).error.toString())
        // 500 is accepted and shown with two decimals.
        sheetView<EditText>(R.id.betSumInput).setText("500")
        sheetView<View>(R.id.saveButton).performClick()
        settle()
        assertEquals("500.00 €", text(R.id.betSumValue))

        // The like button bets without a drag; since 500 exceeds 125.50, a dialog appears, the
        // card stays and the server balance is unchanged.
        view<View>(R.id.likeButton).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("There is not enough money on the balance for this bet", dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        assertEquals("Arsenal", topTeam())
        assertEquals(125.5, serverBalance(), 0.001)
    }

    @Test
    fun onboardingComesBeforeTheCards() {
        // Without the onboarding flag, the placeholder shows and no cards load until OK is
        // pressed; after that, three cards load.
        open(onboardingSeen = false)
        assertTrue(view<View>(R.id.onBoardingCardPlaceholder).isShown)
        assertEquals(0, stack.adapter!!.itemCount)
        sheetView<View>(R.id.okButton).performClick()
        settle()
        assertTrue(stack.isShown)
        assertEquals(3, stack.adapter!!.itemCount)
    }

    @Test
    fun aSportChipChoosesItsCardsAndTheLastPassAsksToChangeTheFilters() {
        open()
        val chips = view<androidx.recyclerview.widget.RecyclerView>(R.id.sportsRecycler)
        // The chips appear in this order. Tapping the third narrows the stack to its one card and
        // gives that chip a close icon.
        assertEquals(listOf("Football", "Ice Hockey", "Tennis"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        chips.getChildAt(2).performClick()
        settle()
        assertEquals(1, stack.adapter!!.itemCount)
        assertEquals("Sinner", topTeam())
        assertTrue((chips.getChildAt(2) as Chip).isCloseIconVisible)

        // Passing the last card shows the all-swiped alert and a dialog asking to change the
        // filters.
        view<View>(R.id.dislikeButton).performClick()
        settle()
        assertTrue(view<View>(R.id.allCardsSwipedAlert).isShown)
        assertEquals("Change the filters to see more events",
            (ShadowDialog.getLatestDialog() as AlertDialog).requireViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aGuestCannotBet() {
        // Without a token the info line is empty, and like shows a sign-in snackbar instead of
        // betting.
        open(signedIn = false)
        assertEquals("", text(R.id.betSettingsInfo))
        view<View>(R.id.likeButton).performClick()
        settle()
        assertEquals("Sign in to bet", activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals("Arsenal", topTeam())
    }
}
