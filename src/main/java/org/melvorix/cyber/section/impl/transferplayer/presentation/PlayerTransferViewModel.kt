/*
 * Turns team-name clicks from the transfer list into navigation to the team screen, using the
 * subSportId the view model was built with.
 */
package org.melvorix.cyber.section.impl.transferplayer.presentation

import javax.inject.Inject
import settings.TestRepository
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import navigation.CyberGamesNavigator

class PlayerTransferViewModel @Inject constructor (
    private val cyberGamesNavigator: CyberGamesNavigator,
    private val subSportId: Long,
    private val testRepository: TestRepository,
) : BaseViewModel() {

    fun onTeamNameClick(teamId: Long, teamName: String) {
        // Navigation happens only for a nonzero teamId; every other click is
        // ignored.
        if (teamId != 0L) {
            // The sub-sport comes from the constructor, not from the click.
            cyberGamesNavigator.openTeam(subSportId, teamId, teamName)
        }
    }
}
