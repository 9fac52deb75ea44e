package di

import androidx.lifecycle.SavedStateHandle
import componentholder.ComponentHolder
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainFragment
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainViewModel
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsRootViewModelFactory
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

/**
 * A fragment that holds the component its screen was built with.
 */
interface ComponentFragment {
    fun getComponent(): FragmentComponent
}

/**
 * The graph of one team details screen.
 */
interface FragmentComponent {
    fun inject(fragment: TeamDetailsMainFragment)
}

/**
 * Builds the team details screen's view model with the screen's saved state.
 */
class TeamDetailsViewModelFactory(
    private val rootViewModelFactory: TeamDetailsRootViewModelFactory
) : SavedStateViewModelCreator<TeamDetailsMainViewModel> {
    override fun create(savedStateHandle: SavedStateHandle): TeamDetailsMainViewModel =
        rootViewModelFactory.createViewModel(savedStateHandle)
}

/**
 * Registered with the Application: builds the graph of a team details screen for its team.
 */
class TeamDetailsFragmentComponentFactory(
    private val router: AppRouter,
    private val snackbarManager: SnackbarManager,
    private val localeInteractor: LocaleInteractor,
) : ComponentHolder {

    fun create(params: TeamDetailsParams): FragmentComponent =
        DaggerTeamDetailsFragmentComponent.create(params, router, snackbarManager, localeInteractor)
}
