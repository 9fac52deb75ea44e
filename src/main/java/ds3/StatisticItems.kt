package ds3

import org.melvorix.statistic.main.presentation.EventType

/** A row of a game's statistics list. */
interface StatisticItem

/** The row that opens or closes the players' statistics. */
data class AfterStatUiModel(val title: Values.Text, val isExpanded: Values.Expanded) : StatisticItem {
    sealed class Values {
        data class Text(val value: String) : Values()
        data class Expanded(val value: Boolean) : Values()
    }
}

/** The tabs of the players' statistics. */
data class TabsUiModel(val tabs: TabsValue) : StatisticItem
data class TabsValue(val value: List<TabItemUiModel>)

/** One tab, and whether it is the one shown. */
data class TabItemUiModel(val name: Values.Title, val isSelected: Values.Selected) {
    sealed class Values {
        data class Title(val value: String) : Values()
        data class Selected(val value: Boolean) : Values()
    }
}

/** The players of the tab shown. */
data class PlayersUiModel(val players: PlayersValue) : StatisticItem
data class PlayersValue(val value: List<PlayerRowUiModel>)

/** A player's values for each team, with each team's share of their sum in percent. */
data class PlayerRowUiModel(
    val name: Values.Name,
    val firstValue: Values.FirstValue,
    val secondValue: Values.SecondValue,
    val firstProgressValue: Values.FirstPercent,
    val secondProgressValue: Values.SecondPercent,
) {
    sealed class Values {
        data class Name(val value: String) : Values()
        data class FirstValue(val value: String) : Values()
        data class SecondValue(val value: String) : Values()
        data class FirstPercent(val value: Int) : Values()
        data class SecondPercent(val value: Int) : Values()
    }
}

/** A section's title. */
data class SectionTitleUiModel(val value: Values.Title) : StatisticItem {
    sealed class Values {
        data class Title(val value: String) : Values()
    }
}

/** The score table: its title, the teams, the total row and a row for each period. */
data class TableUiModel(
    val title: Values.Title,
    val team1: String,
    val team2: String,
    val total: Values.Total,
    val periods: Values.Periods,
) : StatisticItem {
    sealed class Values {
        data class Title(val value: String) : Values()
        data class Total(val value: TotalRowUiModel) : Values()
        data class Periods(val value: List<PeriodRowUiModel>) : Values()
    }
}

/** The total row: its three values, the first two in their colours. */
data class TotalRowUiModel(
    val first: TotalFirstValue,
    val second: TotalSecondValue,
    val third: TotalThirdValue,
    val firstColor: TotalFirstColor,
    val secondColor: TotalSecondColor,
)
data class TotalFirstValue(val value: String)
data class TotalSecondValue(val value: String)
data class TotalThirdValue(val value: String)
data class TotalFirstColor(val value: Int)
data class TotalSecondColor(val value: Int)

/** A period's row: its title, four scores, the first two in their colours. */
data class PeriodRowUiModel(
    val title: Values.Title,
    val firstScore: Values.First,
    val secondScore: Values.Second,
    val thirdScore: Values.Third,
    val fourthScore: Values.Fourth,
    val firstScoreColor: Values.FirstColor,
    val secondScoreColor: Values.SecondColor,
) {
    sealed class Values {
        data class Title(val value: String) : Values()
        data class First(val value: String) : Values()
        data class Second(val value: String) : Values()
        data class Third(val value: String) : Values()
        data class Fourth(val value: String) : Values()
        data class FirstColor(val value: Int) : Values()
        data class SecondColor(val value: Int) : Values()
    }
}

/** A game event, with whether it is the first or the last of the game's events. */
data class EventUiModel(
    val description: Values.Description,
    val kind: Values.Kind,
    val isLast: Values.IsLast,
    val isFirst: Values.IsFirst,
) : StatisticItem {
    sealed class Values {
        data class Description(val value: String) : Values()
        data class Kind(val value: EventType) : Values()
        data class IsLast(val value: Boolean) : Values()
        data class IsFirst(val value: Boolean) : Values()
    }
}
