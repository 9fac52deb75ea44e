package bettingapi

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import org.melvorix.cyber.game.betting.api.model.CyberGameScreenInitialAction

/**
 * Opens the markets settings of a game's betting.
 */
interface MarketsSettingsScreenProvider {
    fun openMarketsSettings(fragmentManager: FragmentManager)
}

/**
 * Shows a game's betting sheet under a game screen and sizes it by the screen's anchor views.
 */
interface BettingBottomSheetDelegate {
    fun bindAnchorViews(rootView: ViewGroup, fullExpandedAnchorView: List<View>, halfExpandedAnchorView: View)

    fun showBettingBottomSheet(
        fragmentManager: FragmentManager,
        containerId: Int,
        gameId: Long,
        live: Boolean,
        subGameId: Long,
        entryPoint: Int,
        cyberGameScreenInitialAction: CyberGameScreenInitialAction,
        sportId: Long,
        subSportId: Long
    )

    fun bindAnchorViewLists(rootView: ViewGroup, fullExpandedAnchorView: List<View>, halfExpandedAnchorView: List<View>)

    fun resetBottomSheet()

    fun release()
}
