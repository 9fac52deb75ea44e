package org.melvorix.cyber.section.impl.transferplayer.presentation

/**
 * A click on a team's name in a transfer row.
 */
fun interface TeamNameClickListener {
    fun onTeamNameClick(teamId: Long, teamName: String)
}
