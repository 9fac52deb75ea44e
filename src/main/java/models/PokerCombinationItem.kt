package models

import org.melvorix.five_dice_poker.domain.models.PokerCombinationType
import poker.PokerColors

/**
 * One row of the hands table: its hand, the theme colours of its name and icon, whether it is
 * highlighted, and whether it can still be played (else it is dimmed).
 */
data class PokerCombinationItem(
    val type: PokerCombinationType,
    val textColorId: Int = PokerColors.five_dice_poker_default_text_color,
    val imageResId: Int = PokerColors.five_dice_poker_default_color,
    val highlighted: Boolean = false,
    val isAvailable: Boolean = true,
)
