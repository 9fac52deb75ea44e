/*
 * Covers several shared views and dialogs on a Robolectric activity: the pick, cancel and empty
 * cases of ReturnValueDialog, the refresh button of ErrorInfoView, the text of EmptySearchViewNew,
 * the inflation of TicketDividerWithShadowLayout, and ViewBindingInflater. Fragment transactions
 * and dialog callbacks go through the main looper. The tests therefore call idle before checking
 * the fragment manager.
 */
package org.melvorix.ui_common.viewcomponents

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.onexuser.domain.entity.ReturnValue
import databinding.StepInputViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.viewcomponents.dialogs.ReturnValueDialog
import org.melvorix.ui_common.viewcomponents.layouts.constraint.EmptySearchViewNew
import org.melvorix.ui_common.viewcomponents.layouts.constraint.ErrorInfoView
import org.melvorix.ui_common.viewcomponents.views.TicketDividerWithShadowLayout
import org.melvorix.ui_common.viewcomponents.views.ViewBindingInflater
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class UiCommonViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Data class equality lets the picked list be compared with Choice("a") by value.
     */
    private data class Choice(val name: String) : ReturnValue {
        override fun toString() = name
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shows the dialog with two choices and idles so the fragment commits and creates its dialog.
     * It then finds the fragment under the tag "ReturnValueDialog", the tag the tests later expect
     * to be gone.
     */
    private fun showDialog(picked: MutableList<Choice>, cancelled: MutableList<Unit>): AlertDialog {
        ReturnValueDialog.show(activity.supportFragmentManager, R.string.nothing_found, listOf(Choice("a"), Choice("b")), { picked += it }) { cancelled += Unit }
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ReturnValueDialog") as ReturnValueDialog<*>
        return fragment.dialog as AlertDialog
    }

    @Test
    fun returnValueDialogReturnsTheClickedRowAndCloses() {
        val picked = mutableListOf<Choice>()
        val list = showDialog(picked, mutableListOf()).findViewById<RecyclerView>(R.id.rvContent)!!
        // The list is not attached to a laid-out window here. It is measured and laid out by hand
        // at 400 by 400 so it creates its two row views.
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)
        assertEquals(2, list.childCount)

        // Clicking the first row must pass Choice("a") back and then remove the dialog fragment.
        list.getChildAt(0).performClick()
        idle()

        assertEquals(listOf(Choice("a")), picked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ReturnValueDialog"))
    }

    @Test
    fun returnValueDialogCancelButtonCallsTheCancelCallback() {
        val cancelled = mutableListOf<Unit>()
        showDialog(mutableListOf(), cancelled).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()

        assertEquals(1, cancelled.size)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ReturnValueDialog"))
    }

    @Test
    fun returnValueDialogWithoutValuesClosesItself() {
        // Created with no values and shown under a different tag. After the looper runs, the test
        // expects it to have removed itself.
        ReturnValueDialog<Choice>().show(activity.supportFragmentManager, "restored")
        idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("restored"))
    }

    @Test
    fun errorInfoViewShowsRefreshAndRunsTheActionOnClick() {
        val view = ErrorInfoView(activity)
        // The inflater calls onFinishInflate once it has built a view from XML.
        ErrorInfoView::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(view)
        var refreshed = 0
        val button = view.findViewById<View>(R.id.btnRefreshData)!!
        // The button stays hidden until a refresh action is set; setting one makes it visible.
        assertEquals(View.GONE, button.visibility)

        view.setOnRefreshClicked { refreshed++ }
        button.performClick()

        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(1, refreshed)
    }

    @Test
    fun errorInfoViewBuiltInCodeRunsTheRefreshAction() {
        // Built in code without the onFinishInflate call, the refresh button must still run the
        // action.
        val view = ErrorInfoView(activity)
        var refreshed = 0
        view.setOnRefreshClicked { refreshed++ }
        view.findViewById<View>(R.id.btnRefreshData)!!.performClick()
        assertEquals(1, refreshed)
    }

    @Test
    fun emptySearchViewShowsNothingFoundUntilAnotherTextIsSet() {
        val view = EmptySearchViewNew(activity)
        val text = view.findViewById<TextView>(R.id.emptyText)!!
        assertEquals("Nothing found", text.text.toString())

        view.setEmptyText(R.string.refresh_data)

        assertEquals("Refresh", text.text.toString())
        assertEquals(R.string.nothing_found, view.getEmptyText())
    }

    @Test
    fun ticketDividerInflatesItsLayoutIntoItself() {
        assertEquals(1, TicketDividerWithShadowLayout(activity).childCount)
    }

    @Test
    fun viewBindingInflaterInflatesANewStepInputEachCall() {
        val parent = LinearLayout(activity)
        // Each call adds a new StepInputView to the parent, as the child count of 2 after two
        // calls shows.
        val inflater = ViewBindingInflater(parent, parent, true)

        val first = inflater()
        val second = inflater()

        assertEquals(2, parent.childCount)
        assertNotSame(first.root, second.root)
        assertEquals(StepInputViewBinding::class.java, first.javaClass)
    }
}
