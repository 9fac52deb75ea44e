/*
 * Tests the dark-theme schedule. ThemeTimetable keeps turn-on and turn-off minutes in private
 * preferences, and TimePickerViewModel converts between picker indices and minutes in 12- or
 * 24-hour form. TimePickerBottomSheet shows the stored time and reports its button through a
 * fragment result. The timetable here uses the app's preferences, so a time set through it is the
 * one the sheet is expected to show.
 */
package org.melvorix.themesettings

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.TimePickerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.themesettings.impl.presentation.timepicker.TimePickerBottomSheet
import org.melvorix.themesettings.impl.presentation.timepicker.TimePickerViewModel
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialogFragment.BottomSheetResult
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import theme.ThemeTimetable

@RunWith(RobolectricTestRunner::class)
class ThemeTimePickerTest {

    /**
     * The assertions in the last test assume the timetable starts from its default times.
     */
    private val timetable = ThemeTimetable(ApplicationProvider.getApplicationContext<ApplicationLoader>().privatePreferencesWrapper)

    @Test
    fun theSheetShowsTheStoredTimeAndItsFirstButtonPostsTheResult() {
        // 21 × 60 + 30 = 1290 minutes, that is, 21:30.
        timetable.setTime(turnOn = true, minuteOfDay = 21 * 60 + 30)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Any? = null
        activity.supportFragmentManager.setFragmentResultListener("TIME_PICKER_ON_DIALOG_KEY", activity) { _, bundle ->
            @Suppress("DEPRECATION")
            result = bundle.get("BOTTOM_SHEET_RESULT")
        }
        // The key passed to showDialog is the one the listener waits on.
        TimePickerBottomSheet.showDialog(activity.supportFragmentManager, "TIME_PICKER_ON_DIALOG_KEY", "Dark theme from")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single().requireView()
        val picker = { id: Int -> sheet.findViewById<NumberPicker>(id)!! }

        // The sheet shows 12-hour form here, so 21:30 becomes hour index 9, minute 30 and time
        // frame 1. Hours are zero-padded, so index 9 reads 09.
        assertEquals(listOf(9, 30, 1), listOf(picker(R.id.hoursPicker).value, picker(R.id.minutesPicker).value, picker(R.id.timeFramePicker).value))
        assertEquals("09", picker(R.id.hoursPicker).displayedValues[9])
        assertTrue(picker(R.id.timeFramePicker).isVisible)

        // firstButton yields NEUTRAL_BUTTON and the sheet closes.
        sheet.findViewById<View>(R.id.firstButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomSheetResult.NEUTRAL_BUTTON, result)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun pickedTimesFollowTheClockFormatAndOnlyTheFirstButtonStoresThem() = runBlocking {
        // Edits the turn-off time, which starts at hour index 7 in 12-hour form, read back as 7 ×
        // 60 below.
        val viewModel = TimePickerViewModel(turnOn = false, themeTimetable = timetable)
        viewModel.initSystem24Hour(false)
        assertEquals(7, viewModel.hoursIndexFlow().first())

        // Picks frame 1, hour 0 and minute 15, which the later 24-hour view shows as 12:15. The
        // second button dismisses without saving, leaving 420 minutes.
        viewModel.updateTimeFrame(1)
        viewModel.updateHours(0)
        viewModel.updateMinutes(15)
        viewModel.secondButtonClickAction()
        assertEquals(TimePickerAction.Dismiss, viewModel.actionsFlow().first())
        assertEquals(7 * 60, timetable.time(turnOn = false))

        // Switching to 24-hour form keeps the picked time: hour index 12 of 24 hours, with the
        // time frame hidden.
        viewModel.setSystem24Hour(true)
        assertEquals(listOf(12, 24, false), listOf(viewModel.hoursIndexFlow().first(), viewModel.hoursFlow().first().size, viewModel.timeFrameVisibleFlow().first()))
        // The first button stores 12 × 60 + 15 = 735 minutes.
        viewModel.firstButtonClickAction()
        assertEquals(TimePickerAction.NeutralButton, viewModel.actionsFlow().first())
        assertEquals(12 * 60 + 15, timetable.time(turnOn = false))
    }

    @Test
    fun theTimetableIsDarkFromTurnOnToTurnOffAcrossMidnight() {
        // With the default times it is dark at 23:00 and, past midnight, at 6:59, and light at
        // 7:00 and 21:59.
        assertTrue(timetable.isDark(23 * 60) && timetable.isDark(6 * 60 + 59))
        assertFalse(timetable.isDark(7 * 60) || timetable.isDark(21 * 60 + 59))

        // With turn-on at 8:00 and turn-off at 18:00 the dark span does not cross midnight: noon
        // is dark and 23:00 is light.
        timetable.setTime(turnOn = true, minuteOfDay = 8 * 60)
        timetable.setTime(turnOn = false, minuteOfDay = 18 * 60)
        assertTrue(timetable.isDark(12 * 60))
        assertFalse(timetable.isDark(23 * 60))
    }
}
