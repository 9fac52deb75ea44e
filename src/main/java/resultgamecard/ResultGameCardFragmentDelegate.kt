package resultgamecard

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.utils.showMessage
import org.welvavan.app.R

/** A view model whose screen shows played games' cards. */
interface ResultGameCardViewModelContract : ResultGameCardClickListener {

    /** The played games whose card was clicked. */
    fun getResultGameCardClicks(): Flow<ResultGameCardUiModel>
}

/** Ties a screen's played games' cards to the screen. */
class ResultGameCardFragmentDelegate {

    /** While [fragment] is started, a clicked card's game is shown with its result. */
    fun register(fragment: Fragment, viewModel: ResultGameCardViewModelContract) {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getResultGameCardClicks().collect { card ->
                    showMessage(
                        fragment.requireContext(),
                        fragment.getString(R.string.result_game_card_result, card.teamOneName, card.score, card.teamTwoName),
                    )
                }
            }
        }
    }
}
