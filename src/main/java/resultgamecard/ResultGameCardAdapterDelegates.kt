/*
 * Registers one delegate that inflates and binds a simple game card for each result game.
 */
package resultgamecard

import app.ui.binding.ItemSimpleGameBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.welvavan.app.R

/** The delegates that draw played games' cards. */
class ResultGameCardAdapterDelegates {

    /** Adds the delegates to [delegatesManager]; a card's click goes to [clickListener]. */
    fun addDelegates(delegatesManager: AdapterDelegatesManager<List<AdapterItem>>, clickListener: ResultGameCardClickListener) {
        // This delegate takes only items that are ResultGameCardUiModel; the manager hands other
        // AdapterItems to other delegates.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<ResultGameCardUiModel, AdapterItem, ItemSimpleGameBinding>(
                viewBinding = { inflater, parent -> ItemSimpleGameBinding.inflate(inflater, parent, false) },
            ) {
                // Set once per view holder, but item is read at click time, so the click reports
                // the card bound now.
                binding.root.setOnClickListener { clickListener.onResultGameCardClick(item) }
                bind {
                    binding.title.text = item.title
                    // game_card_teams receives team one and then team two as its two format
                    // arguments.
                    binding.teamName.text = context.getString(R.string.game_card_teams, item.teamOneName, item.teamTwoName)
                    binding.time.text = item.score
                }
            }
        )
    }
}
