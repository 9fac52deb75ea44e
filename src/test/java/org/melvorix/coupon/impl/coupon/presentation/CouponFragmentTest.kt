/*
 * Runs the coupon screen in Robolectric against a local AppServer for coupon 1001, whose two
 * events the tests delete, regroup or route from. openCoupon adds the fragment and waits until the
 * list holds two items. confirmDialog waits for the newest DialogFragment in the child fragment
 * manager and presses its positive button, which every delete needs. awaitMain, texts,
 * viewWithText and recordRoutes are used to poll the main thread, read shown text, find views by
 * text and record routed screens. The server starts with each test instance and is stopped, with
 * its domain property cleared, after each test.
 */
package org.melvorix.coupon.impl.coupon.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.betting.coupon.awaitMain
import app.betting.coupon.recordRoutes
import app.betting.coupon.texts
import app.betting.coupon.viewWithText
import com.melvorix.settings.impl.presentation.PaymentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.coupon.impl.coupon.presentation.dialogs.CouponTypeDialog
import org.melvorix.make_bet.impl.presentation.fragment.MakeBetBottomSheetDialog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class CouponFragmentTest {

    private val server = AppServer.start()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Created once per test instance, so every test gets a new fragment for coupon 1001.
     */
    private val fragment = CouponFragment.newInstance("1001")

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    private fun openCoupon() {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Two adapter items means both events of coupon 1001 have loaded.
        awaitMain { fragment.viewBinding.rvCoupon.adapter?.itemCount == 2 }
    }

    private fun shown(): List<String> = texts(fragment.requireView())

    private fun confirmDialog() {
        awaitMain { fragment.childFragmentManager.fragments.any { it is DialogFragment } }
        // last() takes the newest dialog, which is the confirmation just opened.
        val dialog: Dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theCouponOfTheNumberGivenShowsItsEventsAndDeletesOne() {
        openCoupon()
        // The "▾" on the title marks the coupon type picker opened from the toolbar.
        assertTrue(shown().containsAll(listOf("Express ▾", "Arsenal - Chelsea", "W1", "2.10", "Real Madrid - Sevilla", "6.00")))

        fragment.viewBinding.rvCoupon.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<android.view.View>(R.id.btnClose).performClick()
        // The event is removed only after the confirmation is accepted.
        confirmDialog()

        awaitMain { fragment.viewBinding.rvCoupon.adapter?.itemCount == 1 }
        // With one event left, the type becomes Single and the title loses the arrow.
        assertEquals("Single", fragment.viewBinding.toolbar.title)
        assertTrue("Arsenal - Chelsea" !in shown())
    }

    @Test
    fun deletingAllLeavesTheOptionsOfAnEmptyCoupon() {
        openCoupon()
        // The toolbar's Delete item removes every event once confirmed.
        viewWithText(fragment.viewBinding.toolbar, "Delete")!!.performClick()
        confirmDialog()

        // The options screen is shown when the coupon is empty, and the title resets to Coupon.
        awaitMain { fragment.viewBinding.nsvOptionsScreen.isShown }
        assertEquals("Coupon", fragment.viewBinding.toolbar.title)
        assertEquals(0, fragment.viewBinding.rvCoupon.adapter?.itemCount)
    }

    @Test
    fun aMultiSinglePickedFromTheToolbarGivesEachEventABlockWhoseSumIsSetInTheBetAmountSheet() {
        openCoupon()
        fragment.viewBinding.toolbar.performClick()
        awaitMain { fragment.childFragmentManager.fragments.any { it is CouponTypeDialog } }
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<CouponTypeDialog>().single().requireDialog().window!!.decorView
        val row = { title: String -> viewWithText(picker, title)!!.parent as android.view.View }
        // The current type, Express, is selected in the picker and Multi-single is not; each row
        // is found as the parent of its title view.
        assertEquals(listOf(true, false), listOf(row("Express").isSelected, row("Multi-single").isSelected))
        row("Multi-single").performClick()
        // After the regrouping the list holds four items, and the picker closes once a type is
        // picked.
        awaitMain { fragment.viewBinding.rvCoupon.adapter?.itemCount == 4 }
        assertTrue(fragment.childFragmentManager.fragments.none { it is CouponTypeDialog })
        assertEquals("Multi-single ▾", fragment.viewBinding.toolbar.title.toString())
        assertTrue(shown().containsAll(listOf("Single 1", "Single 2", "Sum")))

        viewWithText(fragment.requireView(), "Sum")!!.performClick()
        awaitMain { fragment.childFragmentManager.findFragmentByTag("BET_AMOUNT_BOTTOM_SHEET_TAG") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("BET_AMOUNT_BOTTOM_SHEET_TAG") as DialogFragment
        // Entering 12.5 and confirming shows it with two decimals, 12.50, on the coupon.
        sheet.requireDialog().requireViewById<android.widget.EditText>(R.id.etBetAmount).setText("12.5")
        sheet.requireDialog().requireViewById<android.view.View>(R.id.btnBetAmount).performClick()

        awaitMain { "12.50" in shown() }
    }

    @Test
    fun clicksOnScreensThatThisProgramDoesNotHoldReachTheRouterByName() {
        val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
        // A session token is set before recording and opening, so the screen starts for a
        // signed-in user.
        UserRepository(app.privatePreferencesWrapper).setToken("session-1002")
        // Records, in order, every screen the router is asked to open from this point on.
        val routed = recordRoutes(app)
        openCoupon()
        // Clicking the second event routes to its game screen, the first recorded entry.
        fragment.viewBinding.rvCoupon.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitMain { fragment.view?.let { viewWithText(it, "Make a bet") } != null }
        viewWithText(fragment.requireView(), "Make a bet")!!.performClick()
        awaitMain { fragment.childFragmentManager.fragments.any { it is MakeBetBottomSheetDialog } }
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<MakeBetBottomSheetDialog>().single()
        // tvSettings in the sheet routes to BetSettingsScreen; the sheet is then dismissed so the
        // toolbar can be used.
        sheet.requireView().requireViewById<android.view.View>(R.id.tvSettings).performClick()
        sheet.dismiss()
        viewWithText(fragment.viewBinding.toolbar, "Delete")!!.performClick()
        confirmDialog()
        awaitMain { fragment.viewBinding.nsvOptionsScreen.isShown }
        // On the empty coupon's options screen, refill routes to PaymentScreen with deposit true
        // and search routes to CouponSearchScreen.
        fragment.viewBinding.refillAccount.performClick()
        fragment.viewBinding.couponSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("SportGameScreen", "BetSettingsScreen", "PaymentScreen", "CouponSearchScreen"), routed.map { it.screenKey })
        // Only entries 0 and 2 are compared in full; the game screen carries the ids the second
        // event gives.
        assertEquals(listOf(SportGameScreen(102, 102, 1, false, 0), PaymentScreen(deposit = true)), listOf(routed[0], routed[2]))
    }
}
