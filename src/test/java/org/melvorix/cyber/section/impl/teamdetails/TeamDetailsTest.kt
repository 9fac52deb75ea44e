/*
 * Runs the team details screen in an activity: the title, two segments, a child fragment swapped
 * by the picked segment, and that choice surviving activity recreation. It also checks how a
 * player's nationality becomes info rows with position-dependent backgrounds, and how a transfer
 * row binds its teams, hides an empty role and reports clicks through the given listener.
 */
package org.melvorix.cyber.section.impl.teamdetails

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import drawables.CyberDrawables
import listeners.VirtualBannerClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.R
import org.melvorix.cyber.section.impl.teamdetails.information.presentation.TeamDetailsInformationFragment
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainFragment
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.TeamDetailsTeamFragment
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.lineup.playerinfo.PlayerInfoFieldUiModel
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.lineup.playerinfo.fields
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.transfers.teamDetailsTransferAdapterDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import players.PlayerModel
import resources.ResourceManagerImpl
import transfermodel.TransferItem
import transfermodel.TransferTeam

@RunWith(RobolectricTestRunner::class)
class TeamDetailsTest {

    /**
     * Reads each segment's label; every child of the group is expected to be a TextView.
     */
    private fun segmentTitles(group: SegmentedGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun theScreenShowsTheTeamAndSwapsTheScreenOfThePickedSegmentKeepingItAcrossRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TeamDetailsMainFragment.newInstance(TeamDetailsParams(101, 1, "Team Spirit")), "team").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Looks the fragment up again on each use, because recreation replaces the instance.
        val shown = { controller.get().supportFragmentManager.findFragmentByTag("team")!! }
        val group = shown().requireView().requireViewById<SegmentedGroup>(R.id.segmentedGroup)

        assertEquals("Team Spirit", shown().requireView().requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Information", "Team"), segmentTitles(group))
        // The first segment is the default, so the information fragment fills the container.
        assertTrue(shown().childFragmentManager.findFragmentById(R.id.fragmentContainer) is TeamDetailsInformationFragment)

        // Picking the second segment swaps the container to the team fragment after the looper
        // idles.
        group.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().childFragmentManager.findFragmentById(R.id.fragmentContainer) is TeamDetailsTeamFragment)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val recreated = shown().requireView().requireViewById<SegmentedGroup>(R.id.segmentedGroup)
        // After recreation the second segment is still selected, and the child manager holds just
        // one fragment, so the restored one was not joined by a fresh default.
        assertTrue(recreated.getChildAt(1).isSelected)
        assertEquals(1, shown().childFragmentManager.fragments.size)
        assertTrue(shown().childFragmentManager.findFragmentById(R.id.fragmentContainer) is TeamDetailsTeamFragment)
    }

    @Test
    fun aPlayersNationalityIsOneInfoRowOnTheBackgroundOfItsPlaceAndNoneWhenUnknown() {
        val resources = ResourceManagerImpl(ApplicationProvider.getApplicationContext())

        assertEquals(
            listOf(PlayerInfoFieldUiModel("Nationality", "RU", CyberDrawables.cybergames_team_details_last_info_field_bg)),
            PlayerModel("RU").fields(last = true, resources)
        )
        assertEquals(CyberDrawables.cybergames_team_details_info_field_bg, PlayerModel("RU").fields(last = false, resources).single().background)
        // An empty nationality yields no rows at all, not a row with a blank value.
        assertEquals(emptyList<PlayerInfoFieldUiModel>(), PlayerModel("").fields(last = true, resources))
    }

    @Test
    fun aTransferRowShowsBothTeamsHidesAnEmptyRoleAndReportsAClick() {
        val clicked = mutableListOf<TransferItem>()
        // The old team's role is empty and the new team's role is "Captain", so only the old role
        // view should be hidden.
        val item = TransferItem("Transfer", "Zeus", "", TransferTeam("", 0, "Alpha", ""), TransferTeam("", 0, "Beta", "Captain"))
        val adapter = ListDelegationAdapter<List<AdapterItem>>(teamDetailsTransferAdapterDelegate(VirtualBannerClickListener { clicked += it }))
            .apply { items = listOf(item) }
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val view = holder.itemView

        // Nickname, both team names and the new role are bound as given.
        assertEquals(listOf("Zeus", "Alpha", "Beta", "Captain"), listOf(R.id.playerNickname, R.id.oldTeamName, R.id.newTeamName, R.id.newRole).map { view.requireViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, view.requireViewById<View>(R.id.oldRole).visibility)
        view.performClick()
        assertEquals(listOf(item), clicked)
    }
}
