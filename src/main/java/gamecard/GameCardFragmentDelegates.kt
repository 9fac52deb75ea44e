package gamecard

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.melvorix.analytics.domain.AnalyticsEventModel

/** Ties a screen's game cards to the screen's lifecycle. */
class GameCardFragmentDelegates {

    /**
     * Each time [fragment] is resumed its view model learns that the cards it handles are on
     * [entryPoint] (one view model may serve several screens).
     */
    fun registerLifecycle(
        fragment: Fragment,
        viewModel: GameCardViewModelContract,
        entryPoint: AnalyticsEventModel.EntryPointType,
    ) {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.setEntryPointType(entryPoint)
        })
    }
}
