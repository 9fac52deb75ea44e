/*
 * Supplies a recycler adapter for African roulette bets that inflates item_african_roulette_bet
 * for every view type and hands each row to AfricanRouletteBetViewHolder, passing along the delete
 * callback the adapter was built with.
 */
package african.roulette

import android.view.View
import org.melvorix.ui_common.viewcomponents.recycler.BaseSingleItemRecyclerAdapterNew
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import rouletteresources.R
import roulettemodels.AfricanRouletteBet

class AfricanRouletteBetAdapter(
    private val onDeleteBetClickListener: (AfricanRouletteBet) -> Unit
) : BaseSingleItemRecyclerAdapterNew<AfricanRouletteBet>() {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_african_roulette_bet
    }

    override fun createViewHolder(view: View): BaseViewHolder<AfricanRouletteBet> {
        return AfricanRouletteBetViewHolder(view, onDeleteBetClickListener)
    }
}
