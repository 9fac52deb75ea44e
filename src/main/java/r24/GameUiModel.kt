package r24

import zm3.PeriodModel
import zm3.StatisticTabModel

/** A game's statistics: its two teams and their details. */
data class GameUiModel(val details: Details, val team1: String, val team2: String) {

    /**
     * The players' tabs, the score table (its first row the total), its title and the game's
     * events.
     */
    data class Details(
        val tabs: List<StatisticTabModel>,
        val periods: List<PeriodModel>,
        val title: String,
        val events: List<Event>,
    )

    /** An event of the game: its type id and text. */
    data class Event(val type: Int, val text: String)
}
