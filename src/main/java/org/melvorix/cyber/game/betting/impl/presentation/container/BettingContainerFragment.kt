package org.melvorix.cyber.game.betting.impl.presentation.container

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType

/**
 * The markets of a game inside its betting sheet; the markets screen itself is not in the tree.
 */
class BettingContainerFragment : Fragment() {

    companion object {
        private const val PARAMS = "BETTING_CONTAINER_PARAMS"

        fun newInstance(params: BettingContainerScreenParams): BettingContainerFragment =
            BettingContainerFragment().apply { arguments = bundleOf(PARAMS to params) }
    }
}

@Parcelize
data class BettingContainerScreenParams(
    val gameId: Long,
    val live: Boolean,
    val subGameId: Long,
    val entryPointType: EntryPointType,
    val sportId: Long,
    val subSportId: Long,
) : Parcelable
