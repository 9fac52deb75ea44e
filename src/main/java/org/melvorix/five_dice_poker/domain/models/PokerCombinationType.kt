package org.melvorix.five_dice_poker.domain.models

/**
 * The hands of five-dice poker, weakest first; the first is no hand at all.
 */
enum class PokerCombinationType {
    NOTHING,
    PAIR,
    TWO_PAIRS,
    THREE_OF_A_KIND,
    LOW_STRAIGHT,
    HIGH_STRAIGHT,
    FULL_HOUSE,
    FOUR_OF_A_KIND,
    POKER,
}
