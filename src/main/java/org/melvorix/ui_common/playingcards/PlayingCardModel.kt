package org.melvorix.ui_common.playingcards

/**
 * The names that a playing card's code is made of.
 */
class PlayingCardModel {

    enum class CardRankType {
        JOKER,
    }

    enum class CardSuitType {
        HEARTS,
        DIAMONDS,
    }
}
