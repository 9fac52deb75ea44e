/*
 * Builds cyber team-detail screens and pushes them onto the app router's stack.
 */
package navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainFragment
import org.melvorix.ui_common.router.AppRouter

/**
 * Opens the cyber section's screens through the app's router.
 */
class CyberGamesNavigator(private val router: AppRouter) {

    /**
     * The three arguments are packed into TeamDetailsParams. FragmentScreen receives a creator, so
     * the fragment is only made when the navigator applies the forward command.
     */
    fun openTeam(subSportId: Long, teamId: Long, teamName: String) {
        val params = TeamDetailsParams(teamId = teamId, subSportId = subSportId, teamName = teamName)
        router.navigateTo(FragmentScreen { TeamDetailsMainFragment.newInstance(params) })
    }
}
