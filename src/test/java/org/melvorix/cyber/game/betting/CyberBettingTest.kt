/*
 * Drives the betting bottom-sheet pieces inside a Robolectric FragmentActivity whose content is a
 * single FrameLayout `root`. It opens the markets settings and shows the sheet through
 * BettingBottomSheetController, including repeated calls. It binds anchor views so that a layout
 * pass pushes heights into a recording sheet until `release` is called. It also adds the markets
 * container into a sheet's child manager, maps numeric codes to entry points, and walks parent
 * fragments to find a BottomSheetHost.
 */
package org.melvorix.cyber.game.betting

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import org.melvorix.cyber.game.betting.api.model.CyberGameScreenInitialAction
import org.melvorix.cyber.game.betting.impl.presentation.MarketsSettingsNavigator
import org.melvorix.cyber.game.betting.impl.presentation.bottomsheet.BettingBottomSheetController
import org.melvorix.cyber.game.betting.impl.presentation.bottomsheet.BettingBottomSheetFragment
import org.melvorix.cyber.game.betting.impl.presentation.bottomsheet.BottomSheetHost
import org.melvorix.cyber.game.betting.impl.presentation.bottomsheet.findParentHost
import org.melvorix.cyber.game.betting.impl.presentation.bottomsheet.showBettingContainer
import org.melvorix.cyber.game.betting.impl.presentation.bottomsheet.toEntryPointType
import org.melvorix.cyber.game.betting.impl.presentation.container.BettingContainerFragment
import org.melvorix.cyber.game.betting.impl.presentation.settings.MarketsSettingsFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Parcelable initial action handed to the controller; it carries no data.
 */
@Parcelize
private object OpenMarkets : CyberGameScreenInitialAction

/**
 * Sheet that records each height it is given as "full x" or "peek x", so a test can check both the
 * values and their order.
 */
class RecordingSheet : BettingBottomSheetFragment() {
    val heights = mutableListOf<String>()
    override fun setFullExpandedHeight(size: Float) { heights += "full $size" }
    override fun setPeekHeight(size: Float) { heights += "peek $size" }
}

/**
 * Marker fragment: implementing BottomSheetHost is all that makes `findParentHost` stop at it.
 */
class HostFragment : Fragment(), BottomSheetHost

/** A betting sheet with the container that its markets go in (the sheet's own view is not in the tree). */
class SheetWithContainer : BettingBottomSheetFragment() {
    /**
     * Returns a bare FrameLayout with id CONTAINER, giving `showBettingContainer` a view it can
     * place child fragments into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER }

    companion object {
        const val CONTAINER = 0x7f7f0001
    }
}

@RunWith(RobolectricTestRunner::class)
class CyberBettingTest {

    /**
     * Activity created and taken through its setup lifecycle, so the fragment manager below can
     * commit transactions at once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Gets a generated id so it can be used as the container of fragment transactions, and becomes
     * the whole content view.
     */
    private val root = FrameLayout(activity).apply { id = View.generateViewId() }.also { activity.setContentView(it) }
    private val fragments = activity.supportFragmentManager

    /**
     * Uses the same fixed arguments each time, so repeated calls differ only in when they happen.
     */
    private fun BettingBottomSheetController.show() =
        showBettingBottomSheet(fragments, root.id, 1, true, 2, 3, OpenMarkets, 40, 41)

    @Test
    fun theMarketsSettingsOpenAsADialog() {
        // The dialog is added asynchronously; idling the main looper lets the transaction run
        // before the fragment list is read.
        MarketsSettingsNavigator().openMarketsSettings(fragments)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.fragments.single() is MarketsSettingsFragment)
    }

    @Test
    fun theSheetIsShownOnceAndSizedByItsAnchorsUntilReleased() {
        val controller = BettingBottomSheetController()
        controller.show()
        // The second call must not add a second sheet, so the manager still holds one fragment.
        controller.show()
        assertEquals(1, fragments.fragments.size)

        val sheet = RecordingSheet()
        // The sheet is committed under the tag the controller looks up; the test expects the next
        // `show` to use this sheet, since its recorded heights are checked later.
        fragments.beginTransaction().replace(root.id, sheet, "BettingBottomSheetFragment").commitNow()
        controller.show()
        val full = View(activity)
        val half = View(activity)
        root.addView(full, FrameLayout.LayoutParams(100, 800))
        root.addView(half, FrameLayout.LayoutParams(100, 120))
        // `full` is the anchor for the expanded height and `half` is added on top of it for the
        // peek height.
        controller.bindAnchorViews(root, listOf(full), half)
        // Measures and lays out root at 480 px wide and the given height, which triggers whatever
        // layout listeners the controller installed.
        val layout = { height: Int ->
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, height)
        }
        layout(1000)
        val bottom = Rect().also { full.getGlobalVisibleRect(it) }.bottom.toFloat()
        // Peek is the bottom of the full anchor plus the half anchor's 120 px plus 12 dp. For
        // example, a bottom of 800 at density 1 gives "full 800.0" and then "peek 932.0".
        assertEquals(listOf("full $bottom", "peek ${bottom + 120 + 12 * activity.resources.displayMetrics.density}"), sheet.heights)

        // After release, a new layout with a changed anchor height must not record anything, so
        // the list stays at its two entries.
        controller.release()
        (full.layoutParams as FrameLayout.LayoutParams).height = 700
        layout(900)
        assertEquals(2, sheet.heights.size)
    }

    @Test
    fun theMarketsContainerIsAddedOnceWithTheEntryPointOfItsCode() {
        val sheet = SheetWithContainer()
        fragments.beginTransaction().add(root.id, sheet).commitNow()
        // Called twice with identical arguments, with pending child transactions run in between;
        // only one container fragment may result.
        sheet.showBettingContainer(SheetWithContainer.CONTAINER, 1, true, 2, 3, 40, 41)
        sheet.childFragmentManager.executePendingTransactions()
        sheet.showBettingContainer(SheetWithContainer.CONTAINER, 1, true, 2, 3, 40, 41)
        sheet.childFragmentManager.executePendingTransactions()

        assertTrue(sheet.childFragmentManager.fragments.single() is BettingContainerFragment)
        // Code 3 maps to PushNotification. Codes 0 and 11 both fall back to Unknown, which covers
        // values below and above the known ones.
        assertTrue(3.toEntryPointType() is EntryPointType.PushNotification)
        assertTrue(0.toEntryPointType() is EntryPointType.Unknown)
        assertTrue(11.toEntryPointType() is EntryPointType.Unknown)
    }

    @Test
    fun aChildFindsTheNearestHostAmongItsParents() {
        val host = HostFragment()
        val middle = Fragment()
        val child = Fragment()
        fragments.beginTransaction().add(root.id, host).commitNow()
        host.childFragmentManager.beginTransaction().add(middle, "middle").commitNow()
        // Builds host → middle → child, so the lookup has to climb past a plain fragment before it
        // reaches the host.
        middle.childFragmentManager.beginTransaction().add(child, "child").commitNow()

        assertSame(host, child.findParentHost())
        // The host has no host above it, so the search starts at the parent and does not match the
        // fragment itself.
        assertNull(host.findParentHost())
    }
}
