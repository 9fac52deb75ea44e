/*
 * Robolectric tests that drive the settings screen of ApplicationActivity against an AppServer
 * started for each test instance. Each test opens the activity with the SHOW_SETTINGS extra and
 * waits for SettingsFragment to appear. It then finds rows by their exact title in the rvSettings
 * list, clicks them, and checks dialogs, started intents, snackbars or the Router lines logged
 * under the DOMAIN_APP tag. Sign-in state comes from a token written through UserRepository.
 * Writing it before opening the screen gives a signed-in user; writing it mid-test lets a guest
 * flow continue. The @After hook stops the server and clears the AppServer.DOMAIN_SETTING system
 * property.
 */
package com.melvorix.settings.impl.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    /**
     * JUnit builds a new instance for every test method, so this field initializer starts a
     * separate server for each test, and stopServer ends it.
     */
    private val server = AppServer.start()

    @After
    fun stopServer() {
        server.stop()
        // The system property is process-wide, so clearing it keeps a value from one test out of
        // the next.
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    private fun openSettings(): ApplicationActivity = settingsController().get()

    /**
     * Returns the controller rather than the activity so that a test can call recreate() and then
     * reach the new instance through get().
     */
    private fun settingsController(): ActivityController<ApplicationActivity> {
        val intent = Intent(app, ApplicationActivity::class.java).putExtra("SHOW_SETTINGS", true)
        // setup() drives the activity through create, start and resume. The fragment may still be
        // added later, so the wait below polls for it.
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java, intent).setup()
        waitFor { controller.get().supportFragmentManager.fragments.any { it is SettingsFragment } }
        return controller
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted work runs, tests the
     * condition, then sleeps 20 ms so background work can progress. If the condition never holds,
     * it throws AssertionError("Timed out"), which fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    private fun ApplicationActivity.list(): RecyclerView = findViewById<RecyclerView>(R.id.rvSettings)!!

    /** The row whose title is [title], scrolled into view. */
    private fun ApplicationActivity.row(title: String): View {
        val list = list()
        // Scrolls to each position in turn and idles, so the holder is bound before its texts are
        // read. first() throws NoSuchElementException when no row holds exactly that title, and
        // the rotation test catches this with runCatching.
        val index = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.texts()?.contains(title) == true
        }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Collects the texts depth-first: a TextView gives its own text, a ViewGroup gives the texts
     * of all its descendants, and any other view gives nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Yields an empty list when no dialog has been shown, so waitFor keeps polling instead of
     * throwing.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty()

    @Test
    fun showsTheSignedInUserAndBalanceAndOpensTheSiteOnceConfirmed() {
        UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        val activity = openSettings()
        // The user ID text can appear after the screen opens, so the test waits for "1001" rather
        // than asserting at once.
        waitFor { activity.row("User ID").texts().contains("1001") }
        assertTrue(activity.row("Withdraw funds").texts().contains("125.50 EUR"))

        activity.row("Open the site").performClick()
        waitFor { dialogTexts().contains("A working mirror of the site opens in your browser.") }
        // android.R.id.button1 is the positive button of an AlertDialog, so this click confirms
        // the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity returns the next intent recorded by the shadow application, here the
        // ACTION_VIEW for the server URL.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.url, opened.dataString)
    }

    @Test
    fun clearingTheCacheEmptiesItAndDisablesItsRow() {
        // Writes 2048 bytes; 2048 / 1024 = 2.0, which is the "2.0 KB" the row is expected to show.
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.png").writeBytes(ByteArray(2048))
        val activity = openSettings()
        waitFor { activity.row("Clear cache").texts().contains("2.0 KB") }

        activity.row("Clear cache").performClick()
        waitFor { activity.row("Clear cache").texts().contains("0 B") }

        // listFiles() returns null for a missing directory, so isNullOrEmpty accepts both a
        // removed and an empty cache dir, including the images subfolder.
        assertTrue(app.cacheDir.listFiles().isNullOrEmpty())
        assertFalse(activity.row("Clear cache").isEnabled)
    }

    @Test
    fun aGuestIsAskedToSignInAndTheRowOpensOnceSignedIn() {
        val activity = openSettings()
        activity.row("Sign in by QR code").performClick()
        // No token has been set, so the row tap yields a snackbar with an action instead of
        // opening the scanner.
        waitFor { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }

        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        // The token is written only after the snackbar action is tapped, and the wait below shows
        // that the flow continues to QrScannerScreen.
        UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        waitFor { ShadowLog.getLogsForTag("DOMAIN_APP").any { "QrScannerScreen" in it.msg } }

        val routed = ShadowLog.getLogsForTag("DOMAIN_APP").map { it.msg }.filter { it.startsWith("Router") }
        // Exactly two Router lines are expected, in this order: first AuthScreen, then
        // QrScannerScreen.
        assertEquals(listOf("AuthScreen", "QrScannerScreen").map { "Router: $it is not in this program" }, routed)
    }

    @Test
    fun afterARotationARowStillOpensItsScreen() {
        UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        val controller = settingsController()

        controller.recreate()
        // row() throws until the recreated list holds the row, so runCatching turns that into a
        // polled condition.
        waitFor { runCatching { controller.get().row("Sign in by QR code") }.isSuccess }
        controller.get().row("Sign in by QR code").performClick()
        waitFor { ShadowLog.getLogsForTag("DOMAIN_APP").any { "QrScannerScreen" in it.msg } }
    }

    @Test
    fun aPasswordThatTheServerRefusesShowsTheErrorAndNoTestSection() {
        val activity = openSettings()
        activity.row("Test section").performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.password) != null }

        // The test expects the server to refuse the password typed here.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.password)!!.text = "letmein"
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()

        waitFor { dialogTexts().contains(app.getString(R.string.settings_test_section_refused)) }
        // The refusal must not be followed by any navigation to TestSectionScreen.
        assertFalse(ShadowLog.getLogsForTag("DOMAIN_APP").any { "TestSectionScreen" in it.msg })
    }
}
