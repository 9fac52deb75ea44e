/*
 * Drives the make-bet sheet end to end under Robolectric against a local AppServer that each test
 * instance starts and stopServer stops. openSheet stores a session token, hosts the coupon
 * fragment in a bare activity, taps its make-bet button and waits until the sheet shows the
 * balance. bet and alertText then act on and read the sheet's child fragments. Each test must call
 * openSheet first, because bet and the assertions read the lateinit sheet it sets.
 */
package org.melvorix.make_bet.impl.presentation.fragment

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.betting.coupon.awaitMain
import app.betting.coupon.recordRoutes
import app.betting.coupon.texts
import app.betting.coupon.viewWithText
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.coupon.impl.coupon.presentation.CouponFragment
import org.melvorix.coupon.impl.make_bet.presentation.fragment.MakeBetPromoFragment
import org.melvorix.uikit.components.successbetalert.bottomsheet.SuccessBetAlertBottomSheet
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class MakeBetBottomSheetDialogTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val server = AppServer.start()
    private lateinit var sheet: MakeBetBottomSheetDialog

    @After
    fun stopServer() {
        server.stop()
        // Removes the domain setting so a later test does not pick up this server's value.
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    /** Signs in the user with a balance of 100, opens coupon 1001 and its make-bet sheet, as the user does. */
    private fun openSheet(): FragmentActivity {
        // Stored before the coupon fragment is added, so the session is already in preferences
        // when the screens load.
        UserRepository(app.privatePreferencesWrapper).setToken("session-1002")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val coupon = CouponFragment.newInstance("1001")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, coupon).commitNow()
        // The coupon's view is null until it is inflated, so this waits for the view and for its
        // make-bet button text.
        awaitMain { coupon.view?.let { viewWithText(it, "Make a bet") } != null }
        viewWithText(coupon.requireView(), "Make a bet")!!.performClick()
        // The sheet lives in the coupon's child fragment manager, not the activity's, and single()
        // fails if more than one is open.
        awaitMain { coupon.childFragmentManager.fragments.any { it is MakeBetBottomSheetDialog } }
        sheet = coupon.childFragmentManager.fragments.filterIsInstance<MakeBetBottomSheetDialog>().single()
        // The balance text marks the end of loading, and the next assertion depends on that.
        awaitMain { sheet.view?.let { "100.00 EUR" in texts(it) } == true }
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Express (2)", "Arsenal - Chelsea", "12.60")))
        return activity
    }

    /**
     * Fills the step input of the only SimpleBetFragment page and taps its button without waiting
     * for the outcome, so callers await whatever they expect next.
     */
    private fun bet(sum: String) {
        val simple = sheet.childFragmentManager.fragments.filterIsInstance<SimpleBetFragment>().single()
        simple.requireView().requireViewById<EditText>(R.id.etStepInput).setText(sum)
        viewWithText(simple.requireView(), "Make a bet")!!.performClick()
    }

    /**
     * Reads the message of every AlertDialog shown as a child DialogFragment of owner. Other
     * dialogs are skipped, so an empty list means no such alert is up.
     */
    private fun alertText(owner: Fragment): List<String> = owner.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { (it.dialog as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun aSumWithinTheBalanceIsPlacedAndASumAboveItIsRefused() {
        val activity = openSheet()
        // Betting 10 from 100 should leave 90.00 EUR on the sheet. A fresh fetch through the use
        // case then confirms 90.0 within 1e-9.
        bet("10")
        awaitMain { activity.supportFragmentManager.fragments.any { it is SuccessBetAlertBottomSheet } }
        assertTrue("90.00 EUR" in texts(sheet.requireView()))
        val balances = UpdateUserBalancesUseCase(app.appComponent.serviceGenerator(), UserRepository(app.privatePreferencesWrapper))
        runBlocking { balances() }
        assertEquals(90.0, balances.balances.single().money, 1e-9)

        // 1000 is above the remaining 90, so the insufficient-funds alert appears and a second
        // fetch still gives 90.0.
        bet("1000")
        val simple = sheet.childFragmentManager.fragments.filterIsInstance<SimpleBetFragment>().single()
        awaitMain { "Insufficient funds on the balance" in alertText(simple) }
        runBlocking { balances() }
        assertEquals(90.0, balances.balances.single().money, 1e-9)

        // Recording starts here, so only navigation caused by the alert's button is checked.
        val routed = recordRoutes(app)
        // last() picks the most recently added dialog, which is the alert awaited above.
        val alert = simple.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog as AlertDialog
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the posted navigation before the recorded routes are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("PaymentScreen"), routed.map { it.screenKey })
    }

    @Test
    fun thePromoPageBetsOnlyAFilledInCodeAndShowsTheServersRefusal() {
        openSheet()
        viewWithText(sheet.requireView(), "Promo code")!!.performClick()
        awaitMain { sheet.childFragmentManager.fragments.any { it is MakeBetPromoFragment && it.view?.isShown == true } }
        val promo = sheet.childFragmentManager.fragments.first { it is MakeBetPromoFragment }
        val button = promo.requireView().requireViewById<View>(R.id.btnMakeBet)
        // With an empty code the button is disabled. Typing any text enables it at once, with no
        // looper idling.
        assertFalse(button.isEnabled)

        promo.requireView().requireViewById<EditText>(R.id.etPromo).setText("NOPE")
        assertTrue(button.isEnabled)
        button.performClick()
        // The server refuses the code, and the alert appears under the promo fragment.
        awaitMain { "The promo code NOPE is not valid" in alertText(promo) }
    }
}
