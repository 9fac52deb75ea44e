/*
 * Tests the bet view row builders. Options get their divider and selection flags from their
 * position and the checked index. Match scores become ScoreRow items with details when 4 is
 * passed, and MatchScoreItem rows when 1 is passed.
 */
package bet.view

import items.HeaderItem
import items.MatchScoreItem
import items.ScoreRow
import model.MatchScore
import model.OptionData
import model.ScoreDelta
import model.ScoreDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import resources.ColorRes
import resources.StringRes

class BetViewRowsTest {

    @Test
    fun optionsKnowTheirDividersAndTheCheckedOne() {
        // Index 1 is checked, so the first row shows only a top divider and the last row only a
        // bottom one.
        val rows = listOf(OptionData("a"), OptionData("b")).buildOptionItems(1)
        assertEquals(listOf(true, false), rows.map { it.showTopDivider })
        assertEquals(listOf(false, true), rows.map { it.isSelected })
        assertEquals(listOf(false, true), rows.map { it.showBottomDivider })
    }

    @Test
    fun tennisGetsScoreRowsWithDetailsThenTheLastMatchsDeltas() {
        val scores = listOf(
            MatchScore(0, 0, servingTeam = 1, highlight = true, details = listOf(ScoreDetail("A", "1"), ScoreDetail("B", "2"))),
            MatchScore(1, 0, deltas = listOf(ScoreDelta(type = 2, score1 = 1, score2 = 1, showFirst = true, highlight = true))),
        )
        val rows = scores.buildRows(4)

        val first = rows[0] as ScoreRow
        // Details are written as name : value, with a comma after every entry except the last.
        assertEquals(listOf("A : 1,", "B : 2"), first.details.map { it.text })
        assertEquals(true to false, first.showTeam1Serve to first.team1ScoreChanged)
        assertEquals(StringRes.lose_serving, first.detailsTitle)
        assertEquals(true to false, (rows[1] as ScoreRow).team1ScoreChanged to (rows[1] as ScoreRow).team2ScoreChanged)
        // After the per-match rows comes a header, followed by the delta rows of the last match.
        assertEquals(HeaderItem::class, rows[2]::class)
        val delta = rows[3] as ScoreRow
        assertEquals(true to true, delta.showTeam2Serve to delta.details.single().isSpecial)
    }

    @Test
    fun otherSportsGetSimpleRowsColouredByChange() {
        val rows = listOf(MatchScore(0, 0), MatchScore(0, 1)).buildRows(1).map { it as MatchScoreItem }
        // Team 1 is red_soft in both rows. Team 2 turns green in the second row, where its score
        // rose from 0 to 1. Only rows after the first enable a top divider.
        assertEquals(listOf(ColorRes.red_soft, ColorRes.red_soft), rows.map { it.team1Color })
        assertEquals(ColorRes.green, rows[1].team2Color)
        assertEquals(listOf(false, true), rows.map { it.enableTopDivider })
        assertEquals(StringRes.lose_throw, loseLabel(21))
    }
}
