package model

/** An option of a pick list, by its text. */
data class OptionData(val text: String)

/** One named figure of a score row, with the marks it carries. */
data class ScoreDetail(
    val name: String,
    val value: String,
    val isPrimary: Boolean = false,
    val isAlternate: Boolean = false,
    val isSpecial: Boolean = false,
    val isMarked: Boolean = false,
    val isOther: Boolean = false,
)

/** A change of the score within a match; [type] is the serving side (1 or 2). */
data class ScoreDelta(
    val type: Int,
    val score1: Int,
    val score2: Int,
    val showFirst: Boolean? = null,
    val showSecond: Boolean? = null,
    val highlight: Boolean = false,
)

/** The score of a match (or of one of its periods), with who serves and its details and deltas. */
data class MatchScore(
    val score1: Int,
    val score2: Int,
    val team1: String = "",
    val team2: String = "",
    val title: String = "",
    val subtitle: String = "",
    val servingTeam: Int = 0,
    val highlight: Boolean = false,
    val details: List<ScoreDetail> = emptyList(),
    val deltas: List<ScoreDelta> = emptyList(),
)
