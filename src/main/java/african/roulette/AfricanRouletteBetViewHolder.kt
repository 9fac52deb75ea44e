/*
 * Binds one African roulette bet into a list row. The bet line shows either a bonus label or the
 * formatted sum with its currency symbol. The cell shows the bet type's text on a coloured
 * rectangle, sized for desktop or mobile. The close button reports the bet back through the delete
 * callback the adapter supplies.
 */
package african.roulette

import android.util.TypedValue
import android.view.View
import com.melvorix.onexcore.utils.ValueFormatter
import com.melvorix.onexcore.utils.ValueType
import commonresources.Dimens
import commonresources.StringRes
import org.melvorix.african_roulette.domain.models.AfricanRouletteBetType
import org.melvorix.ui_common.utils.AndroidUtilities
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import roulettebinding.ItemAfricanRouletteBetBinding
import rouletteresources.R
import roulettemodels.AfricanRouletteBet

class AfricanRouletteBetViewHolder(
    itemView: View,
    private val onDeleteBetClickListener: (AfricanRouletteBet) -> Unit
) : BaseViewHolder<AfricanRouletteBet>(itemView) {

    private val binding = ItemAfricanRouletteBetBinding.bind(itemView)

    override fun bind(item: AfricanRouletteBet) {
        with(binding) {
            // A free-bet bonus hides the amount; only other bets format betSum as a LIMIT value
            // and pass it with the currency symbol into cell_bet.
            tvBet.text = if (item.bonus.isFreeBetBonus) {
                itemView.context.getString(StringRes.bonus)
            } else {
                itemView.context.getString(
                    StringRes.cell_bet,
                    ValueFormatter.format(item.betSum, ValueType.LIMIT),
                    item.currencySymbol
                )
            }

            with(tvCell) {
                setBackgroundResource(getRectangleRes(item.betType))
                text = item.betType.betText

                // Size depends on platform and label length: a four-character label on desktop
                // gets text_6, a three-character label on mobile gets text_12, and the mixed cases
                // fall back to text_8.
                val textSize = when {
                    AndroidUtilities.isDesktop(context) && item.betType.betText.length > 3 -> {
                        Dimens.text_6
                    }

                    !AndroidUtilities.isDesktop(context) && item.betType.betText.length <= 3 -> {
                        Dimens.text_12
                    }

                    else -> Dimens.text_8
                }
                // getDimension already returns pixels, so the unit must be PX; a scaled unit would
                // convert the value a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.resources.getDimension(textSize)
                )
            }

            // The listener is set again on every bind, so a recycled row deletes the bet it
            // currently shows.
            btnClose.setOnClickListener {
                onDeleteBetClickListener.invoke(item)
            }
        }
    }

    /**
     * ZERO maps to green; RED and ONE, THREE, FIVE, SEVEN, NINE and ELEVEN map to red; the halves
     * and LOW, MIDDLE and HIGH map to transparent; every other type maps to black.
     */
    private fun getRectangleRes(cellType: AfricanRouletteBetType): Int = when (cellType) {
        AfricanRouletteBetType.ZERO -> {
            R.drawable.green_rectangle
        }

        AfricanRouletteBetType.RED,
        AfricanRouletteBetType.ONE,
        AfricanRouletteBetType.THREE,
        AfricanRouletteBetType.FIVE,
        AfricanRouletteBetType.SEVEN,
        AfricanRouletteBetType.NINE,
        AfricanRouletteBetType.ELEVEN -> {
            R.drawable.red_rectangle
        }

        AfricanRouletteBetType.FIRST_HALF,
        AfricanRouletteBetType.LAST_HALF,
        AfricanRouletteBetType.LOW,
        AfricanRouletteBetType.MIDDLE,
        AfricanRouletteBetType.HIGH -> {
            R.drawable.transparent_rectangle
        }

        else -> R.drawable.black_rectangle
    }
}
