package org.melvorix.casino.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pages of a tournament's details screen, in the order of its tabs.
 */
@Parcelize
enum class TournamentsPage : Parcelable {
    MAIN,
    GAMES,
}
