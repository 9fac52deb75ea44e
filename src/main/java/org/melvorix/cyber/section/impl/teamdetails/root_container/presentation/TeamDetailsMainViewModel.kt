package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.viewmodel.core.BaseViewModel

/**
 * The team details screen: the team it shows, its segments and the one picked (kept in the saved
 * state, the first one until the user picks another).
 */
class TeamDetailsMainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val params: TeamDetailsParams,
    private val router: AppRouter,
    dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val screenType: StateFlow<TeamDetailsScreenType> =
        savedStateHandle.getStateFlow(SCREEN_TYPE, TeamDetailsScreenType.entries.first())

    val teamName: String get() = params.teamName

    fun getScreenTypeState(): Flow<TeamDetailsScreenType> = screenType

    /** Every segment, the picked one marked. */
    fun getSegments(): Flow<List<TeamDetailsSegment>> = screenType.map { picked ->
        TeamDetailsScreenType.entries.map { TeamDetailsSegment(it, it == picked) }
    }

    /** The segment at [position] becomes the shown screen; a position past the last does nothing. */
    fun onSegmentSelected(position: Int) {
        TeamDetailsScreenType.entries.getOrNull(position)?.let { savedStateHandle[SCREEN_TYPE] = it }
    }

    fun onBackClicked() {
        router.exit()
    }

    private companion object {
        const val SCREEN_TYPE = "TEAM_DETAILS_SCREEN_TYPE"
    }
}
