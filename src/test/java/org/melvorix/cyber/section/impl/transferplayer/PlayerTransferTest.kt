/*
 * Opens PlayerTransferDialogFragment as the app does and reads back the texts of its list rows.
 * The app's router navigator is replaced by one that records the TeamDetailsParams of every
 * Forward command. Clicking a team name shows which teams open a team screen, and with which
 * sub-sport id.
 */
package org.melvorix.cyber.section.impl.transferplayer

import adapteritems.PlayerTransferUiItem
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.R
import org.melvorix.cyber.section.impl.transferplayer.presentation.PlayerTransferDialogFragment
import org.melvorix.cyber.section.impl.transferplayer.presentation.uimodel.PlayerTransferModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader
import players.PlayerModel

@RunWith(RobolectricTestRunner::class)
class PlayerTransferTest {

    /**
     * Shared by both sheets in a test, so it collects every navigation made during that test.
     */
    private val opened = mutableListOf<TeamDetailsParams?>()

    /** Shows the sheet as the app does and returns the texts of its rows. */
    private fun showSheet(subSportId: Long): Pair<FragmentActivity, List<TextView>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        (activity.application as ApplicationLoader).routerHolder.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Only Forward commands are recorded; other commands are ignored.
                commands.filterIsInstance<Forward>().forEach {
                    // Rebuilds the screen's fragment and takes its parcelled params, adding null
                    // when the argument is missing.
                    opened += (it.screen as FragmentScreen).createFragment(FragmentFactory()).arguments?.getParcelable("team_details_params")
                }
            }
        })
        // The second transfer's old team has id 0 and is labelled "Free agent"; the other teams
        // have non-zero ids.
        val transfers = listOf(PlayerTransferUiItem(1, "2023-05-01", 10, "Alpha", 20, "Beta"), PlayerTransferUiItem(2, "2024-02-01", 0, "Free agent", 30, "Gamma"))
        PlayerTransferDialogFragment.newInstance(PlayerTransferModel(subSportId, PlayerModel("Sweden"), transfers)).show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeps and idles about a hundred times, so work finishing off the main thread can post
        // its results before the list is read.
        repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        val list = (activity.supportFragmentManager.findFragmentByTag("sheet") as PlayerTransferDialogFragment).requireView().requireViewById<RecyclerView>(R.id.rvTransfers)
        list.measure(0, 0)
        // A measure and layout pass makes the RecyclerView create its row views.
        list.layout(0, 0, 1000, 2000)
        // Each row contributes only the views it has, so the player row adds its info value and
        // transfer rows add date and both team names.
        val texts = (0 until list.childCount).flatMap { row -> listOf(R.id.infoValue, R.id.transferDate, R.id.oldTeamName, R.id.newTeamName).mapNotNull { list.getChildAt(row).findViewById<TextView>(it) } }
        return activity to texts
    }

    private fun List<TextView>.click(text: String) {
        first { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSheetListsThePlayerAndTheTransfersItIsGivenAndATeamNameOpensTheTeam() {
        val (_, texts) = showSheet(subSportId = 1)

        // The player's nationality comes first, then each transfer's date, old team and new team
        // in the given order.
        assertEquals(listOf("Sweden", "2023-05-01", "Alpha", "Beta", "2024-02-01", "Free agent", "Gamma"), texts.map { it.text.toString() })
        texts.click("Gamma")
        // Opening a team uses that team's id, the sheet's sub-sport id and the team name.
        assertEquals(listOf(TeamDetailsParams(30, 1, "Gamma")), opened)
    }

    @Test
    fun onlyAKnownTeamIsOpened() {
        showSheet(subSportId = 1).second.click("Free agent")
        showSheet(subSportId = 2).second.click("Beta")

        // The id-0 "Free agent" click opens nothing, while "Beta" opens with the second sheet's
        // sub-sport id 2.
        assertEquals(listOf(TeamDetailsParams(20, 2, "Beta")), opened)
    }
}
