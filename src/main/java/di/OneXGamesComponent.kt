package di

import org.melvorix.core.di.dependencies.OneXGamesDependencies
import org.melvorix.games_list.features.games.container.OneXGamesFragment
import org.melvorix.games_list.features.games.container.OneXGamesViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

/** The games section container's component. */
interface OneXGamesComponent {

    fun inject(fragment: OneXGamesFragment)

    /** Builds the container's view model with the component's router. */
    interface Factory : SavedStateViewModelCreator<OneXGamesViewModel>

    interface ComponentFactory {
        fun create(dependencies: OneXGamesDependencies): OneXGamesComponent
    }
}
