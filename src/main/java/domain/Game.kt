package domain

/**
 * A game of the line: its start (epoch seconds), its championship and match, and what part of
 * the match it is (a game type, or a variant such as a period).
 */
data class Game(
    val sportId: Long,
    val timeStart: Long,
    val champName: String,
    val matchName: String,
    val gameType: String = "",
    val gameVariant: String = "",
)
