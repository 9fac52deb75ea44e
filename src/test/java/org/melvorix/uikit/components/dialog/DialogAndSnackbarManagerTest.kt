/*
 * Checks DialogManager and SnackbarManager from inside a fragment hosted on a Robolectric
 * activity. Dialogs are shown through the fragment's child fragment manager. Button results arrive
 * as bundles through a fragment result listener on KEY, which the init block registers before any
 * test runs. Snackbars are shown into a container view added under the content area.
 */
package org.melvorix.uikit.components.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.uikit.components.snackbar.SnackbarAction
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogAndSnackbarManagerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = Fragment()
    private val results = mutableListOf<Bundle>()

    /**
     * The listener is registered under KEY on the same child manager that the dialogs are shown
     * through, so their results land in results.
     */
    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.childFragmentManager.setFragmentResultListener("KEY", fragment) { _, result -> results += result }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shows the dialog and idles so the dialog fragment commits, then takes the latest dialog
     * Robolectric recorded.
     */
    private fun show(fields: DialogFields): AlertDialog {
        DialogManager().show(fields, fragment.childFragmentManager)
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun dialogShowsItsFieldsAndPostsTheClickedButtonUnderTheRequestKey() {
        // In order: title, message, positive text, negative text, request key and alert type.
        val dialog = show(DialogFields("Error", "Not enough money", "Top up", "Cancel", "KEY", AlertType.WARNING))

        assertEquals("Not enough money", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(dialog.isShowing)
        // A positive click posts one bundle with RESULT_POSITIVE true and RESULT_NEGATIVE false.
        assertEquals(listOf(true to false), results.map { it.getBoolean(DialogManager.RESULT_POSITIVE) to it.getBoolean(DialogManager.RESULT_NEGATIVE) })
    }

    @Test
    fun dialogWithoutSecondButtonOrKeyHasOneButtonAndPostsNothing() {
        // There is no negative text and no request key. The negative button is therefore not
        // shown, and the click posts nothing under KEY.
        val dialog = show(DialogFields(title = "Saved", message = "Done", positiveButtonText = "OK", alertType = AlertType.INFO))

        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(results.isEmpty())
    }

    @Test
    fun snackbarShowsTheMessageInTheContainerAndRunsItsAction() {
        // The container is placed in the activity's content, so the activity can find the
        // snackbar's views.
        val container = FrameLayout(activity).also { activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(it) }
        val clicks = mutableListOf<Unit>()
        SnackbarManager().show(SnackbarModel(SnackbarType.Error, "No bet", SnackbarAction.Button("History") { clicks += Unit }), fragment, container)
        idle()

        assertEquals("No bet", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        // Clicking the action view runs the lambda of the Button action once.
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        assertEquals(1, clicks.size)
    }
}
