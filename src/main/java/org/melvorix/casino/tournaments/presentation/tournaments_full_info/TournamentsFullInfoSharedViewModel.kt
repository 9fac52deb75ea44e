package org.melvorix.casino.tournaments.presentation.tournaments_full_info

import androidx.lifecycle.viewModelScope
import auth.AuthScreenFacade
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.melvorix.auth.api.presentation.AuthScreenBuilder
import org.melvorix.casino.casino_core.presentation.OpenGameDelegate
import org.melvorix.casino.model.Game
import org.melvorix.casino.model.tournaments.UserActionButtonType
import org.melvorix.casino.navigation.TournamentsPage
import org.melvorix.casino.tournaments.data.TournamentHeader
import org.melvorix.casino.tournaments.data.TournamentsFullInfoRepository
import org.melvorix.casino.tournaments.domain.models.header.TournamentStatus
import org.melvorix.casino.tournaments.presentation.models.ContainerUiModel
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import org.melvorix.uikit.components.dialog.AlertType
import org.welvavan.app.R
import resources.ResourceManager
import tournamentmodels.UiState

/**
 * The state shared by a tournament's details screen and its pages: the tournament's header, loaded
 * from the server on creation and again after the user takes part, with the page shown; the alerts
 * to show; the events of opening a game.
 */
class TournamentsFullInfoSharedViewModel(
    private val tournamentId: Long,
    page: TournamentsPage,
    private val tournamentTitle: String,
    private val repository: TournamentsFullInfoRepository,
    private val openGameDelegate: OpenGameDelegate,
    private val router: AppRouter,
    private val resourceManager: ResourceManager,
) : BaseViewModel() {

    private val containerState = MutableStateFlow<UiState<ContainerUiModel>>(UiState.Loading)

    private val events = Channel<Event>(Channel.BUFFERED)

    private var currentPage = page

    init {
        loadHeader()
    }

    fun getContainerState(): Flow<UiState<ContainerUiModel>> = containerState

    fun getEvents(): Flow<Event> = events.receiveAsFlow()

    fun getOpenGameEvents(): Flow<OpenGameDelegate.Event> = openGameDelegate.getEvents()

    /**
     * The page shown becomes part of the header's state. [openSingleGame] is for the games page,
     * whose screen is not in this program.
     */
    fun onTournamentPageChanged(page: TournamentsPage, @Suppress("UNUSED_PARAMETER") openSingleGame: Boolean) {
        currentPage = page
        containerState.update { state ->
            if (state is UiState.Success) UiState.Success(state.data.copy(page = page)) else state
        }
    }

    fun navigateToAuthorization() {
        router.navigateTo(AuthScreenFacade().createScreen(AuthScreenBuilder().build()))
    }

    fun onGameClick(game: Game) {
        openGameDelegate.openGame(game, repository.isAuthorized())
    }

    /** The tournament screens were asked to close: this one leaves through its router. */
    fun onCloseOtherTournaments() {
        router.exit()
    }

    /**
     * Taking part: a guest is sent to sign in first; a signed-in user takes part, is told so, and the
     * header is loaded again (with no action left).
     */
    fun onActionButtonClick(type: UserActionButtonType) {
        if (type != UserActionButtonType.Participate) return
        if (!repository.isAuthorized()) {
            navigateToAuthorization()
            return
        }
        viewModelScope.launch {
            try {
                if (repository.participate(tournamentId)) {
                    showAlert(R.string.tournament_taking_part, AlertType.INFO)
                    loadHeader()
                } else {
                    showAlert(R.string.tournament_load_error, AlertType.WARNING)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showAlert(R.string.tournament_load_error, AlertType.WARNING)
            }
        }
    }

    private fun loadHeader() {
        viewModelScope.launch {
            try {
                containerState.value = UiState.Success(repository.getHeader(tournamentId).toUiModel())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                containerState.value = UiState.Error(e)
                showAlert(R.string.tournament_load_error, AlertType.WARNING)
            }
        }
    }

    private fun showAlert(message: Int, alertType: AlertType) {
        events.trySend(
            Event.ShowAlert(
                title = tournamentTitle,
                description = resourceManager.getString(message),
                positiveButtonTitle = resourceManager.getString(R.string.tournament_alert_ok),
                alertType = alertType,
            )
        )
    }

    /** The user can take part in a tournament that isn't over and that they don't take part in yet. */
    private fun TournamentHeader.toUiModel(): ContainerUiModel {
        val canTakePart = status != TournamentStatus.COMPLETED && !participating
        return ContainerUiModel(
            title = title,
            imageUrl = imageUrl,
            page = currentPage,
            status = status,
            withSteps = withSteps,
            actionButton = if (canTakePart) {
                ContainerUiModel.ActionButton(
                    resourceManager.getString(R.string.tournament_take_part),
                    UserActionButtonType.Participate
                )
            } else {
                ContainerUiModel.ActionButton("", UserActionButtonType.None)
            },
        )
    }

    sealed class Event {
        data class ShowAlert(
            val title: String,
            val description: String,
            val positiveButtonTitle: String,
            val alertType: AlertType,
        ) : Event()
    }
}
