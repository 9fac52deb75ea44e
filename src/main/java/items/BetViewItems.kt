package items

/** A row of a pick list, with the dividers it draws. */
data class SelectableOption(
    val position: Int,
    val name: String,
    val isSelected: Boolean,
    val showTopDivider: Boolean,
    val showBottomDivider: Boolean,
)

/** The header above the delta rows of a score list. */
class HeaderItem

/** One figure under a score row, with its marks. */
data class ScoreDetailItem(
    val text: String,
    val isPrimary: Boolean,
    val isAlternate: Boolean,
    val isSpecial: Boolean,
    val isMarked: Boolean,
    val isOther: Boolean,
) {
    companion object {
        fun empty() = ScoreDetailItem("", isPrimary = false, isAlternate = false, isSpecial = false, isMarked = false, isOther = false)
    }
}

/** A score row of a sport with serves and details (tennis, darts). */
data class ScoreRow(
    val team1Score: String,
    val team2Score: String,
    val team1Name: String,
    val team2Name: String,
    val team1ScoreChanged: Boolean,
    val team2ScoreChanged: Boolean,
    val team1Serves: Boolean,
    val team2Serves: Boolean,
    val showTeam1Serve: Boolean,
    val showTeam2Serve: Boolean,
    val detailsTitle: Int,
    val details: List<ScoreDetailItem>,
)

/** A score row of the other sports, each side in the colour of whether it changed. */
data class MatchScoreItem(
    val team1Score: String,
    val team2Score: String,
    val team1ScoreChanged: Boolean,
    val team2ScoreChanged: Boolean,
    val team1Serves: Boolean,
    val team2Serves: Boolean,
    val showTeam1Serve: Boolean,
    val showTeam2Serve: Boolean,
    val team1Name: String,
    val team2Name: String,
    val team1Color: Int,
    val team2Color: Int,
    val enableTopDivider: Boolean,
    val enableBottomDivider: Boolean,
)
