/*
 * Tests CouponSnackbarFactoryImpl under Robolectric. A fragment with the coupon layout is added to
 * an activity. An Added event's snackbar must show its text and a "Coupon" action that runs the
 * given callback, and a Removed event's snackbar must show its own text. The main looper is idled
 * after each show so the snackbar's views are in the window before it is searched.
 */
package app.coupon.snackbar

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.betting.coupon.texts
import app.betting.coupon.viewWithText
import couponmodel.AddToCouponEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponSnackbarFactoryImplTest {

    @Test
    fun anAddedEventsSnackbarLeadsToTheCouponAndARemovedOnesOnlySaysSo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment(org.welvavan.app.R.layout.coupon_make_bet_fragment)
        // commitNow attaches the fragment and creates its view at once, before any snackbar is
        // asked for.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var navigated = false
        val factory = CouponSnackbarFactoryImpl(SnackbarManager())
        // A lambda, so each search reads the decor view as it is at that moment.
        val window = { activity.window.decorView }

        val added = factory.showCouponSnackbar(fragment, AddToCouponEvent.Added, null) { navigated = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(added is CouponSnackbarState.ShowSnackbarState && "The event is added to the coupon" in texts(window()))
        viewWithText(window(), "Coupon")!!.performClick()
        assertTrue(navigated)

        // Removed gets no callback, and only its text is checked.
        factory.showCouponSnackbar(fragment, AddToCouponEvent.Removed, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("The event is removed from the coupon" in texts(window()))
    }
}
