package mappers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import models.PokerCombinationItem
import org.melvorix.five_dice_poker.domain.models.PokerCombinationType
import org.welvavan.app.R

/** The name and icon of each hand. */
object PokerCombinationResources {

    @StringRes
    fun getNameRes(item: PokerCombinationItem): Int = when (item.type) {
        PokerCombinationType.NOTHING -> R.string.poker_nothing
        PokerCombinationType.PAIR -> R.string.poker_pair
        PokerCombinationType.TWO_PAIRS -> R.string.poker_two_pairs
        PokerCombinationType.THREE_OF_A_KIND -> R.string.poker_three_of_a_kind
        PokerCombinationType.LOW_STRAIGHT -> R.string.poker_low_straight
        PokerCombinationType.HIGH_STRAIGHT -> R.string.poker_high_straight
        PokerCombinationType.FULL_HOUSE -> R.string.poker_full_house
        PokerCombinationType.FOUR_OF_A_KIND -> R.string.poker_four_of_a_kind
        PokerCombinationType.POKER -> R.string.poker_poker
    }

    @DrawableRes
    fun getIconRes(item: PokerCombinationItem): Int = R.drawable.ic_poker_combination
}
