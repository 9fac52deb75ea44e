package zm3

/** One row of a game's score table: its title, then the values of its columns. */
data class PeriodModel(val first: String, val second: String, val third: String, val fourth: String, val fifth: String)

/** A player's statistic in one tab: the player's values for the first and the second team. */
data class PlayerStatisticModel(val name: String, val firstValue: String, val secondValue: String)

/** A tab of players' statistics. */
data class StatisticTabModel(val name: String, val players: List<PlayerStatisticModel>)

/** The header of a statistics screen. */
data class StatisticHeaderModel(val title: String, val subtitle: String, val icon: String)
