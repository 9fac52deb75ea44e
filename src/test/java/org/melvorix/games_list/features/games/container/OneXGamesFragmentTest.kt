/*
 * Launches the full ApplicationActivity against a local AppServer and checks the games section's
 * bottom navigation. It covers the tabs shown to a user or a guest, the tab selected from the
 * intent, tab-click routing, and the dialogs for another balance and for no network. Routing is
 * seen only through "DOMAIN_APP" log lines. A logged-in session comes from a token written to the
 * app's private preferences before launch.
 */
package org.melvorix.games_list.features.games.container

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvorix.onexuser.data.user.model.ScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.core.domain.usecases.balance.IsBalanceForGamesSectionScenario
import org.melvorix.games_list.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.welvavan.app.ApplicationLoader
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class OneXGamesFragmentTest {

    /**
     * The server starts when the test instance is built, so each test gets its own, and it is
     * stopped in stop after the test.
     */
    private val server = AppServer.start()
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val preferences = app.privatePreferencesWrapper

    @After
    fun stop() = server.stop()

    /**
     * The receiver lambda adds extras or an action to an intent aimed at ApplicationActivity.
     * setup drives the activity to resumed, and settle lets background work finish.
     */
    private fun launch(intent: Intent.() -> Unit): FragmentActivity {
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java,
            Intent(app, ApplicationActivity::class.java).apply(intent)).setup().get()
        settle()
        return activity
    }

    /**
     * Thirty rounds of idling plus a 50 ms sleep, about 1.5 s, give work done off the main thread
     * time to post back; there is no condition, only a fixed wait.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun FragmentActivity.tabs() = requireViewById<BottomNavigationView>(R.id.bottomNavigation)

    /**
     * Only visible menu items count, in menu order.
     */
    private fun titles(tabs: BottomNavigationView) = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }

    @Test
    fun gamesGroupOpensItsTabAndATabClickSwitchesTheRouter() {
        UserRepository(preferences).setToken("session-1001")
        val tabs = launch {
            putExtra("OPEN_SCREEN", ScreenType.GAMES_GROUP)
            // With the games group opened, this extra selects the favorites tab.
            putExtra("PARAM_SCREEN_TYPE", "FAVORITES")
        }.tabs()
        // A logged-in user sees all three tabs.
        assertEquals(listOf("All games", "Cashback", "Favorites"), titles(tabs))
        assertEquals(R.id.favorites, tabs.selectedItemId)

        tabs.requireViewById<android.view.View>(R.id.cash_back).performClick()
        settle()
        assertEquals(R.id.cash_back, tabs.selectedItemId)
        // The click must be logged by the fragment, and the router must log its attempt to open
        // the cashback screen.
        val log = ShadowLog.getLogsForTag("DOMAIN_APP").map { it.msg }
        assertTrue(log.contains("OneXGamesFragment: ONEXGAMES_CASHBACK_CLICKED"))
        assertTrue(log.contains("Router: OneXGamesCashbackScreen is not in this program"))
    }

    @Test
    fun guestReachesTheSectionByItsShortcutWithAllGamesOnly() {
        // No token is saved, so a guest comes in through the shortcut action and gets only the
        // first tab.
        val tabs = launch { action = "org.welvavan.app.shortcut.GAMES" }.tabs()
        assertEquals(listOf("All games"), titles(tabs))
        assertEquals(R.id.all_games, tabs.selectedItemId)
    }

    @Test
    fun anotherBalanceIsRefusedUntilThePrimaryOneIsTaken() {
        UserRepository(preferences).setToken("session-1001")
        // A games balance id of 2 is stored before launch, so opening the games group shows the
        // switch prompt.
        preferences.putLong(IsBalanceForGamesSectionScenario.GAMES_BALANCE_ID, 2)
        launch { putExtra("OPEN_SCREEN", ScreenType.GAMES_GROUP) }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Games cannot be played with this account. Switch to the primary account?",
            dialog.requireViewById<TextView>(android.R.id.message).text.toString())

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Accepting the prompt overwrites the stored games balance id with 1 and closes the
        // dialog.
        assertEquals(1L, preferences.getLong(IsBalanceForGamesSectionScenario.GAMES_BALANCE_ID, 0))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutANetworkTheSectionWarnsAndOpensNoTab() {
        // With no active network, the section shows a connection warning instead of routing to a
        // tab.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val tabs = launch { action = "org.welvavan.app.shortcut.GAMES" }.tabs()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Check your connection and try again.", dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        // No router line for a OneXGames screen is logged, so no tab screen was opened.
        assertFalse(ShadowLog.getLogsForTag("DOMAIN_APP").any { it.msg.startsWith("Router: OneXGames") })

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The dialog's positive button starts the system settings activity, read from the activity
        // that hosts the tabs.
        assertEquals(android.provider.Settings.ACTION_SETTINGS, shadowOf(tabs.context as FragmentActivity).nextStartedActivity.action)
    }
}
