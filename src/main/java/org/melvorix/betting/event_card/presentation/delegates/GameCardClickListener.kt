package org.melvorix.betting.event_card.presentation.delegates

import h90.GameCardUiModel

/** Takes the clicks on game cards. */
interface GameCardClickListener {
    fun onGameCardClick(item: GameCardUiModel)
}
