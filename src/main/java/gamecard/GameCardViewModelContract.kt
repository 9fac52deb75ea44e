package gamecard

import org.melvorix.analytics.domain.AnalyticsEventModel
import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener

/** A view model whose screen shows game cards. */
interface GameCardViewModelContract : GameCardClickListener {

    /** The screen the cards are on, for the analytics of their clicks. */
    fun setEntryPointType(entryPoint: AnalyticsEventModel.EntryPointType)
}
