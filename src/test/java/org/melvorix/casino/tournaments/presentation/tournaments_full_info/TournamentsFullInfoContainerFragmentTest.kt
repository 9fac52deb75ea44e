/*
 * Drives the tournament full-info screen in Robolectric against a local AppServer and checks the
 * header, tabs, action button and alerts for tournaments 1, 2, 3 and 99. Each test calls open,
 * which may store a session token, installs a Navigator that records every Cicerone command into
 * the shared commands list, and adds the fragment to the activity's content view. The tests then
 * wait with settleUntil until loading has finished before asserting, and idle the main looper
 * after clicks so posted work runs. After each test the server is stopped and its domain property
 * cleared.
 */
package org.melvorix.casino.tournaments.presentation.tournaments_full_info

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import auth.AuthScreenFacade
import org.melvorix.auth.api.presentation.AuthScreenBuilder
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import databinding.TournamentFullInfoFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.casino.navigation.TournamentsPage
import org.melvorix.casino.promo.presentation.adapters.delegates.settleUntil
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class TournamentsFullInfoContainerFragmentTest {

    /**
     * Started when the test instance is built, so the server is up before the activity and
     * fragment load anything; stop() ends it.
     */
    private val server = AppServer.start()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val app = activity.application as ApplicationLoader
    /**
     * Filled by the navigator set in open and never emptied within a test, so assertions use
     * single() or last().
     */
    private val commands = mutableListOf<Command>()

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a later test from reaching this stopped server's address.
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    /**
     * The token is stored before the fragment is added, so the screen loads for a signed-in user;
     * a guest is one with no token set. setNavigator replaces any earlier navigator, so calling
     * open twice in one test keeps recording into the same list.
     */
    private fun open(tournamentId: Long, signedIn: Boolean): TournamentsFullInfoContainerFragment {
        if (signedIn) UserRepository(app.privatePreferencesWrapper).setToken("session-1001")
        app.routerHolder.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@TournamentsFullInfoContainerFragmentTest.commands += commands
            }
        })
        return TournamentsFullInfoContainerFragment.newInstance(tournamentId, "Tournament $tournamentId", TournamentsPage.MAIN, false).also {
            // commitNow attaches the fragment synchronously, so requireView works as soon as open
            // returns.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    /**
     * Binds to the view already inflated instead of inflating a new one, so the returned views are
     * the ones on screen.
     */
    private fun TournamentsFullInfoContainerFragment.binding() = TournamentFullInfoFragmentBinding.bind(requireView())

    /** The message of the alert the screen shows, once the stand-in has answered. */
    private fun TournamentsFullInfoContainerFragment.alert(): String {
        settleUntil { childFragmentManager.fragments.any { it is DialogFragment } }
        // last() picks the newest dialog when the child fragment manager holds more than one.
        val dialog = childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun showsTheTournamentsHeaderSwitchesPagesAndTakesPartFromTheActionButton() {
        val fragment = open(1, signedIn = true)
        val binding = fragment.binding()
        // The bottom bar becomes visible only once the tournament has loaded, so this wait marks
        // the end of loading.
        settleUntil { binding.bottom.isVisible }
        assertEquals("Spring Slots Race", binding.toolbar.title)
        assertEquals("Active", binding.layoutID.tvChipName.text)
        assertTrue(binding.layoutTournamentStepInfo.tvChipName.isVisible)
        assertEquals(listOf("Main", "Games"), (0 until binding.tlTabs.tabCount).map { binding.tlTabs.getTabAt(it)!!.text })

        binding.tlTabs.getTabAt(1)!!.select()
        // Idling lets the tab selection reach the ViewPager before its current item is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.vpTournamentPages.currentItem)

        assertEquals("Take part", binding.actionButton.text)
        binding.actionButton.performClick()
        assertEquals("You are taking part in the tournament", fragment.alert())
        // After taking part the bottom bar hides, while the selected page stays at index 1.
        settleUntil { !binding.bottom.isVisible }
        assertEquals(1, binding.vpTournamentPages.currentItem)
    }

    @Test
    fun aGuestIsSentToSignInAndTheCloseRequestLeavesTheScreen() {
        val fragment = open(2, signedIn = false)
        val binding = fragment.binding()
        settleUntil { binding.bottom.isVisible }
        assertEquals("Waiting for the start", binding.layoutID.tvChipName.text)
        assertFalse(binding.layoutTournamentStepInfo.tvChipName.isVisible)

        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The guest's click is routed forward to the sign-in screen; comparing with a screen built
        // from a default AuthScreenBuilder checks that no extra arguments were passed, and
        // single() checks it was the only command.
        assertEquals(AuthScreenFacade().createScreen(AuthScreenBuilder().build()), (commands.single() as Forward).screen)

        // Setting this result on the activity's fragment manager makes the screen issue a Back
        // command.
        activity.supportFragmentManager.setFragmentResult("REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS", android.os.Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(commands.last() is Back)
    }

    @Test
    fun aCompletedTournamentHasNoActionAndAnUnknownOneIsReportedAsNotLoaded() {
        val completed = open(3, signedIn = true).binding()
        // Waits on the title rather than the bottom bar, because a completed tournament never
        // shows the bottom bar.
        settleUntil { completed.toolbar.title == "Winter Jackpot Hunt" }
        assertEquals("Completed", completed.layoutID.tvChipName.text)
        assertEquals(View.GONE, completed.bottom.visibility)

        // A second fragment is added over the first in the same activity; id 99 produces a
        // load-error alert and no action bar.
        val unknown = open(99, signedIn = true)
        assertEquals("The tournament could not be loaded", unknown.alert())
        assertEquals(View.GONE, unknown.binding().bottom.visibility)
    }
}
