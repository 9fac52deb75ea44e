package org.melvorix.casino.tournaments.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.melvorix.casino.model.tournaments.UserActionButtonType
import org.melvorix.casino.navigation.TournamentsPage
import org.melvorix.casino.tournaments.domain.models.header.TournamentStatus

/**
 * The header of a tournament's details screen: its title, image, status chips, the page shown and
 * the action button.
 */
@Parcelize
data class ContainerUiModel(
    val title: String,
    val imageUrl: String,
    val page: TournamentsPage,
    val status: TournamentStatus,
    val withSteps: Boolean,
    val actionButton: ActionButton,
) : Parcelable {

    @Parcelize
    data class ActionButton(val title: String, val type: UserActionButtonType) : Parcelable
}
