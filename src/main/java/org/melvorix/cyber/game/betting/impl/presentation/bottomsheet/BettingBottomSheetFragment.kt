package org.melvorix.cyber.game.betting.impl.presentation.bottomsheet

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import org.melvorix.cyber.game.betting.api.model.CyberGameScreenInitialAction

/**
 * The game's betting sheet, shown by [BettingBottomSheetController] in a game screen's container.
 * Its content (the markets, through showBettingContainer) is not in the tree, so the heights it is
 * given have no sheet to size.
 */
open class BettingBottomSheetFragment : Fragment(), BettingSheetHeightListener {

    override fun setFullExpandedHeight(size: Float) = Unit

    override fun setPeekHeight(size: Float) = Unit

    override fun resetState() = Unit

    companion object {
        private const val PARAMS = "BETTING_BOTTOM_SHEET_PARAMS"

        fun newInstance(params: BettingBottomSheetParams): BettingBottomSheetFragment =
            BettingBottomSheetFragment().apply { arguments = bundleOf(PARAMS to params) }
    }
}

/**
 * The game a betting sheet is for, and where the user came from ([entryPointType], see
 * toEntryPointType).
 */
@Parcelize
data class BettingBottomSheetParams(
    val gameId: Long,
    val live: Boolean,
    val subGameId: Long,
    val entryPointType: Int,
    val sportId: Long,
    val subSportId: Long,
    val cyberGameScreenInitialAction: CyberGameScreenInitialAction,
) : Parcelable

/**
 * A fragment that hosts bottom sheets for its children (see findParentHost).
 */
interface BottomSheetHost
