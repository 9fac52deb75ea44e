package org.melvorix.cyber.section.api.teamdetails.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The team a team details screen shows: its id and name, and the cyber discipline it plays.
 */
@Parcelize
data class TeamDetailsParams(
    val teamId: Long,
    val subSportId: Long,
    val teamName: String,
) : Parcelable
