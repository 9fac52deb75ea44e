package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation

import androidx.annotation.StringRes
import org.melvorix.cyber.section.impl.R

/**
 * The screens of a team's details, one segment each, in the order of the segments.
 */
enum class TeamDetailsScreenType(@StringRes val titleRes: Int) {
    INFORMATION(R.string.team_details_information),
    TEAM(R.string.team_details_team),
}

/**
 * A segment of the team details screen, [selected] when its screen is shown.
 */
data class TeamDetailsSegment(val screenType: TeamDetailsScreenType, val selected: Boolean)
