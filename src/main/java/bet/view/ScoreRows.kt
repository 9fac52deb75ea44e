/*
 * Turns a list of match score snapshots into row models for a score list. buildRows picks a
 * builder by sport id. Each builder marks a team's score as changed when it differs from the
 * previous snapshot, and the first snapshot is compared against 0. The detailed builder appends
 * the rows that buildEventRows makes from a match's deltas.
 */
package bet.view

import model.MatchScore
import model.ScoreDelta
import items.HeaderItem
import items.MatchScoreItem
import items.ScoreDetailItem
import items.ScoreRow
import resources.ColorRes
import resources.StringRes

/**
 * Row color: green when the score changed against the previous row, red otherwise.
 * The first row is compared against a score of 0.
 */
fun scoreColor(scoreChanged: Boolean): Int =
    if (scoreChanged) ColorRes.green else ColorRes.red_soft

/**
 * Sport 21 gets the throw label. Every other id, including 4 when it arrives through
 * buildScoreRows, gets the serving label.
 */
fun loseLabel(sportId: Long): Int =
    if (sportId == 21L) StringRes.lose_throw else StringRes.lose_serving

/**
 * Row builder for sport ids 4 and 21 – rows with details and delta rows.
 */
fun List<MatchScore>.buildScoreRows(sportId: Long): List<Any> {
    // This is reassigned, not appended, for each match with non-empty deltas, so only the last
    // such match's delta rows survive. It stays empty if no match has deltas.
    var deltaRows: List<Any> = emptyList()

    val scoreRows = mapIndexed { index, item ->
        val prev = if (index > 0) this[index - 1] else null
        // The first snapshot has no predecessor, so it is compared against 0:0. For example,
        // snapshots 0:0 then 1:0 give no change on row 0 and a team-1 change on row 1.
        val prevScore1 = prev?.score1 ?: 0
        val prevScore2 = prev?.score2 ?: 0
        // A servingTeam of 1 or 2 marks the server, and any other value leaves both flags false.
        val serves1 = item.servingTeam == 1
        val serves2 = item.servingTeam == 2
        val score1Changed = item.score1 != prevScore1
        val score2Changed = item.score2 != prevScore2

        val details = item.details.mapIndexed { detailIndex, detail ->
            val anyMarker = detail.isPrimary || detail.isAlternate || detail.isSpecial || detail.isMarked || detail.isOther
            // A comma follows only unmarked details that are not last. Details A (plain), B
            // (primary) and C (plain) read "A : a,", "B : b" and "C : c".
            val separator = if (!anyMarker && detailIndex != item.details.size - 1) "," else ""
            ScoreDetailItem(
                text = "${detail.name} : ${detail.value}$separator",
                isPrimary = detail.isPrimary,
                isAlternate = detail.isAlternate,
                isSpecial = detail.isSpecial,
                isMarked = detail.isMarked,
                isOther = detail.isOther
            )
        }

        if (item.deltas.isNotEmpty()) {
            deltaRows = listOf(HeaderItem()) + item.deltas.buildEventRows(sportId)
        }

        // The serve indicator shows only when the snapshot is highlighted, while the serves flags
        // are passed either way.
        ScoreRow(
            team1Score = item.score1.toString(),
            team2Score = item.score2.toString(),
            team1Name = item.team1,
            team2Name = item.team2,
            team1ScoreChanged = score1Changed,
            team2ScoreChanged = score2Changed,
            team1Serves = serves1,
            team2Serves = serves2,
            showTeam1Serve = serves1 && item.highlight,
            showTeam2Serve = serves2 && item.highlight,
            detailsTitle = loseLabel(sportId),
            details = details
        )
    }

    // Score rows come first, then the header and the kept delta rows, all in one untyped list.
    return scoreRows + deltaRows
}

/**
 * Simple list for all other sports – [MatchScoreItem].
 */
fun List<MatchScore>.buildSimpleRows(): List<Any> =
    mapIndexed { index, item ->
        val prev = if (index > 0) this[index - 1] else null
        // This uses the same change rule as buildScoreRows, with the first item compared against
        // 0.
        val score1ChangedVal = item.score1 != (prev?.score1 ?: 0)
        val score2ChangedVal = item.score2 != (prev?.score2 ?: 0)
        val serves1 = item.servingTeam == 1
        val serves2 = item.servingTeam == 2

        // Names come from title and subtitle, and colors follow the change flags. The top divider
        // is hidden on the first item and the bottom one on the last, so a single item shows
        // neither.
        MatchScoreItem(
            team1Score = item.score1.toString(),
            team2Score = item.score2.toString(),
            team1ScoreChanged = score1ChangedVal,
            team2ScoreChanged = score2ChangedVal,
            team1Serves = serves1,
            team2Serves = serves2,
            showTeam1Serve = serves1 && item.highlight,
            showTeam2Serve = serves2 && item.highlight,
            team1Name = item.title,
            team2Name = item.subtitle,
            team1Color = scoreColor(score1ChangedVal),
            team2Color = scoreColor(score2ChangedVal),
            enableTopDivider = index != 0,
            enableBottomDivider = index != size - 1
        )
    }

/**
 * Chooses row-builder by sportId.
 */
fun List<MatchScore>.buildRows(sportId: Long): List<Any> =
    if (sportId in listOf(4L, 21L)) buildScoreRows(sportId) else buildSimpleRows()

/**
 * Builds [ScoreRow] items for the deltas of a single match.
 * Team names are left blank.
 */
fun List<ScoreDelta>.buildEventRows(sportId: Long): List<ScoreRow> =
    mapIndexed { index, delta ->
        val prev = if (index > 0) this[index - 1] else null
        // Here the delta's type decides who serves: 1 or 2, with any other value meaning neither.
        val serves1 = delta.type == 1
        val serves2 = delta.type == 2

        val score1Changed = delta.score1 != (prev?.score1 ?: 0)
        val score2Changed = delta.score2 != (prev?.score2 ?: 0)

        // Comparing with true treats a null flag as false. Each set flag adds one empty marker
        // detail, with the alternate one placed before the special one in the result.
        val details1 = if (delta.showSecond == true) listOf(ScoreDetailItem.empty().copy(isAlternate = true)) else emptyList()
        val details2 = if (delta.showFirst == true) listOf(ScoreDetailItem.empty().copy(isSpecial = true)) else emptyList()

        ScoreRow(
            team1Score = delta.score1.toString(),
            team2Score = delta.score2.toString(),
            team1Name = "",
            team2Name = "",
            team1ScoreChanged = score1Changed,
            team2ScoreChanged = score2Changed,
            team1Serves = serves1,
            team2Serves = serves2,
            showTeam1Serve = serves1 && delta.highlight,
            showTeam2Serve = serves2 && delta.highlight,
            detailsTitle = loseLabel(sportId),
            details = details1 + details2
        )
    }
