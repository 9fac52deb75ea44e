/*
 * Registers one delegate that turns the GameCardUiModel items of an AdapterItem list into
 * ItemSimpleGameBinding rows and sends taps on a card to a GameCardClickListener.
 */
package gamecard

import app.ui.binding.ItemSimpleGameBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import h90.GameCardUiModel
import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.welvavan.app.R

/** The delegates that draw game cards in any list of games. */
class GameCardCommonAdapterDelegates {

    /** Adds the game card delegates to [delegatesManager]; a card's click goes to [gameCardClickListener]. */
    fun addDelegates(delegatesManager: AdapterDelegatesManager<List<AdapterItem>>, gameCardClickListener: GameCardClickListener) {
        delegatesManager.addDelegate(gameCardDelegate(gameCardClickListener))
    }

    private fun gameCardDelegate(gameCardClickListener: GameCardClickListener) =
        adapterDelegateViewBinding<GameCardUiModel, AdapterItem, ItemSimpleGameBinding>(
            viewBinding = { inflater, parent -> ItemSimpleGameBinding.inflate(inflater, parent, false) },
        ) {
            // Set once per view holder; item is read at tap time, so the listener gets whichever
            // card the row shows then.
            binding.root.setOnClickListener { gameCardClickListener.onGameCardClick(item) }
            // Runs on every bind, so a recycled row is refilled from its new item; the team line
            // puts teamOneName, then teamTwoName, into the game_card_teams string.
            bind {
                binding.title.text = item.title
                binding.teamName.text = context.getString(R.string.game_card_teams, item.teamOneName, item.teamTwoName)
                binding.time.text = item.info
            }
        }
}
