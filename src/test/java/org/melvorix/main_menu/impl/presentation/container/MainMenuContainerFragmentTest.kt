/*
 * Starts the whole ApplicationActivity against a local AppServer and waits for its start screen to
 * go. It then adds MainMenuContainerFragment at a section and reads the menu through its visible
 * texts. Navigation is checked by the "Router: … is not in this program" lines logged under
 * "DOMAIN_APP", after the router's navigator is bound to this activity. Dialogs are read through
 * ShadowDialog's latest dialog. The h1200dp qualifier gives a tall screen, so more of the menu is
 * laid out at once.
 */
package org.melvorix.main_menu.impl.presentation.container

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.melvorix.settings.impl.presentation.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.AppScreensNavigator
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MainMenuContainerFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    /**
     * A server is started per test instance and stopped after each test.
     */
    private val server = AppServer.start()

    @After
    fun stopServer() {
        server.stop()
        // The AppServer.DOMAIN_SETTING system property is cleared so it does not carry into the
        // next test.
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    /** The app started as a user would start it, then the menu shown in its activity at [section]. */
    private fun openMenu(section: MenuSectionType, token: String? = null): FragmentActivity {
        // The token is saved before the activity is built; null leaves the user a guest.
        token?.let { UserRepository(app.privatePreferencesWrapper).setToken(it) }
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java).setup().get()
        // The start screen is hidden only once app startup is done, so the menu is added after
        // that.
        waitFor { activity.findViewById<View>(R.id.app_start)!!.visibility == View.GONE }
        // The navigator is bound to this activity, so router commands reach it and log their
        // screens.
        app.routerHolder.getNavigatorHolder().setNavigator(AppScreensNavigator(activity, R.id.content))
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content, MainMenuContainerFragment.newInstance(section)).commitNow()
        return activity
    }

    /**
     * Polls for up to 10 s, idling the main looper and then sleeping 20 ms between checks, and
     * throws an AssertionError on timeout.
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

    private fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    /**
     * Only views that are shown count, so hidden texts in the layout are left out.
     */
    private fun View.texts(): List<String> = views().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    private fun FragmentActivity.texts(): List<String> = window.decorView.texts()

    /**
     * Returns an empty list when no dialog has been shown.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty()

    /**
     * Finds the first shown TextView with exactly this text and walks up to its first clickable
     * ancestor, which may be the view itself. That ancestor is clicked; a missing text throws
     * NoSuchElementException.
     */
    private fun View.click(text: String) =
        generateSequence(views().first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .first { it.isClickable }.performClick()

    /** Picks the row showing [text] in the list of the dialog shown last. */
    private fun pick(text: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val index = (0 until list.count).first { list.adapter.getItem(it).toString() == text }
        // The list child at index is used as the clicked row, which matches the adapter position
        // only while the list is not scrolled.
        list.performItemClick(list.getChildAt(index), index, index.toLong())
    }

    private fun routed(): List<String> {
        // Idling first lets posted navigation run before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogsForTag("DOMAIN_APP").map { it.msg }.filter { it.startsWith("Router") }
    }

    @Test
    fun showsTheUsersBalanceTheSectionsAndTheVirtualCategoriesFromTheServer() {
        val activity = openMenu(MenuSectionType.VIRTUAL, token = "session-1001")
        waitFor { activity.texts().contains("Keno") }

        val texts = activity.texts()
        // The expected values are the user's data as served by AppServer.
        assertTrue(texts.containsAll(listOf("Messages 2", "ID 1001", "Account 1", "125.50 €", "Top", "Sport", "Casino", "Other")))
        // The virtual section: its title line, the categories but the one with id 3, the extra ones after them.
        assertEquals(
            listOf("Virtual sports", "Virtual football", "Horse racing", "Virtual tennis", "Keno"),
            texts.dropWhile { it != "Virtual sports" }.take(5),
        )
        // A logged-in user gets no "Log in" button.
        assertFalse(texts.contains("Log in"))

        activity.window.decorView.click("Horse racing")
        // A category click routes to a single screen, logged as one router line.
        assertEquals(listOf("Router: VirtualCategoryScreen is not in this program"), routed())
    }

    @Test
    fun anotherAccountIsShownOnlyOnceConfirmed() {
        val activity = openMenu(MenuSectionType.SPORTS, token = "session-1001")
        waitFor { activity.texts().contains("125.50 €") }

        // Clicking the account title opens a dialog listing the accounts.
        activity.window.decorView.click("Account 1")
        waitFor { dialogTexts().contains("Account 2: 10.00 $") }
        pick("Account 2: 10.00 $")
        waitFor { dialogTexts().contains("Show Account 2 in the menu?") }
        // button2 is the negative button, so the switch is declined and the first account's
        // balance stays.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button2)!!.performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(activity.texts().contains("125.50 €"))

        activity.window.decorView.click("Account 1")
        // isShowing is checked as well, because until the new list opens the latest dialog is the
        // dismissed confirmation.
        waitFor { ShadowDialog.getLatestDialog().isShowing && dialogTexts().contains("Account 2: 10.00 $") }
        pick("Account 2: 10.00 $")
        waitFor { dialogTexts().contains("Show Account 2 in the menu?") }
        // button1 is the positive button, so the menu switches to Account 2 and its balance.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        waitFor { activity.texts().contains("10.00 $") }
        assertTrue(activity.texts().contains("Account 2"))
    }

    @Test
    fun aGuestSeesTheSignInButtonsAndTheMenuOpensItsScreens() {
        val activity = openMenu(MenuSectionType.SPORTS)
        waitFor { activity.texts().contains("Results") }

        val texts = activity.texts()
        assertTrue(texts.containsAll(listOf("Log in", "Registration", "Line", "Live", "Esports", "Express of the day")))
        // A guest gets no "Top up".
        assertFalse(texts.contains("Top up"))

        activity.window.decorView.click("Log in")
        activity.window.decorView.click("Results")
        // The two clicks route in click order, one logged line each.
        assertEquals(listOf("AuthScreen", "MenuItemScreen(RESULTS)").map { "Router: $it is not in this program" }, routed())

        activity.window.decorView.click("Settings")
        // Settings is not checked through the router log; the test waits for a SettingsFragment to
        // appear in the activity's fragment manager.
        waitFor { activity.supportFragmentManager.fragments.any { it is SettingsFragment } }
    }
}
