/*
 * Checks the successful-bet alert in both its forms: SuccessBetAlertDialogView built directly, and
 * SuccessBetAlertBottomSheet shown through the activity's fragment manager. The dialog tests cover
 * which icon style keeps the animation, the title text and the additional text. The sheet tests
 * register result listeners for the history and continue keys. They then check that a button
 * click, or any other dismissal, posts exactly one result and removes the sheet.
 */
package org.melvorix.uikit.components.successbetalert

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.successbetalert.alert.SuccessBetAlertDialogView
import org.melvorix.uikit.components.successbetalert.bottomsheet.SuccessBetAlertBottomSheet
import org.melvorix.uikit.components.successbetalert.model.BetDoneIconStyleEnum
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel
import org.melvorix.uikit.components.successbetalert.model.TmpBetDoneUiModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class SuccessBetAlertTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Title, history and continue texts, with no additional text.
     */
    private val strings = SuccessBetStringModel("Bet accepted", "History", "Continue", null)
    /**
     * Request key "bet", balance id 7 and bet mode "SIMPLE". The sheet's results appear under keys
     * beginning with "bet", and their bundles carry the id and the mode.
     */
    private val alert = SuccessBetAlertModel("bet", 7L, "SIMPLE")

    @Test
    fun dialogViewShowsTheLottieIconOnlyForTheLottieStyle() {
        // LOTTIE keeps the animation view visible. NONE removes it, so findViewById returns null
        // for it.
        val lottie = SuccessBetAlertDialogView(TmpBetDoneUiModel(BetDoneIconStyleEnum.LOTTIE, 0), alert, strings, activity)
        val none = SuccessBetAlertDialogView(TmpBetDoneUiModel(BetDoneIconStyleEnum.NONE, 0), alert, strings, activity)

        lottie.setTitle("Ok")
        lottie.setButton("History", "Continue")

        assertEquals(View.VISIBLE, lottie.findViewById<LottieAnimationView>(R.id.lottieAnimationView)!!.visibility)
        assertNull(none.findViewById<View>(R.id.lottieAnimationView))
        // setTitle adds an exclamation mark, so "Ok" shows as "Ok!".
        assertEquals("Ok!", lottie.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("History", lottie.getHistoryButton().text.toString())
    }

    @Test
    fun dialogViewWithAdditionalTextTightensTheTitleAndShowsTheText() {
        val view = SuccessBetAlertDialogView(
            TmpBetDoneUiModel(BetDoneIconStyleEnum.IMAGE, 0), alert, strings.copy(additionalText = "Bonus"), activity,
        )

        val title = view.findViewById<TextView>(R.id.tvTitle)!!
        val info = view.findViewById<android.view.ViewGroup>(R.id.successBetInfoView)!!
        // With additional text the title's bottom margin shrinks to space_4. The text appears as
        // the first child of the info view's first child.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.space_4), (title.layoutParams as android.view.ViewGroup.MarginLayoutParams).bottomMargin)
        assertEquals("Bonus", ((info.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    /**
     * Result bundles keyed by request key, so the map shows exactly which keys fired.
     */
    private val results = mutableMapOf<String, Bundle>()

    private fun showSheet(): SuccessBetAlertBottomSheet {
        // Listeners for both keys are registered on the activity's manager before the sheet is
        // shown, so whichever result it posts is captured.
        listOf("betHISTORY", "betCONTINUE").forEach { key ->
            activity.supportFragmentManager.setFragmentResultListener(key, activity) { k, b -> results[k] = b }
        }
        val sheet = SuccessBetAlertBottomSheet.newInstance(
            strings, alert, TmpBetDoneUiModel(BetDoneIconStyleEnum.IMAGE, 0),
        )
        sheet.show(activity.supportFragmentManager, "sheet")
        // Idling lets the show transaction commit and the view be created before requireView is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun historyClickPostsOnlyTheHistoryResultAndCloses() {
        val sheet = showSheet()
        val root = sheet.requireView()
        assertEquals("Bet accepted!", root.findViewById<TextView>(R.id.title)!!.text.toString())
        // IMAGE keeps the image and removes the animation.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.iconIv)!!.visibility)
        assertNull(root.findViewById<View>(R.id.lottieAv))

        root.findViewById<View>(R.id.historyB)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the history key fires. Its bundle has HISTORY true along with the alert's balance
        // id and bet mode.
        assertEquals(setOf("betHISTORY"), results.keys)
        val result = results.getValue("betHISTORY")
        assertTrue(result.getBoolean("HISTORY"))
        assertEquals(7L, result.getLong("BALANCE_ID"))
        assertEquals("SIMPLE", result.getString("BET_MODE"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun anyOtherDismissalIsReportedAsContinue() {
        // Dismissing the dialog directly, without a button, still posts the continue result.
        showSheet().dialog!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("betCONTINUE"), results.keys)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
