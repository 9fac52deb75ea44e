/*
 * Builds the board in code: two horizontal rows of five equal-width text cells, one row per
 * player, then the timer and the winner line beneath them. Each setter writes one text into a
 * fixed cell picked by the index constants. This lets a single changed field be updated without
 * touching the others.
 */
package org.melvorix.cyber.game.universal.impl.presentation.victoryformula

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import org.melvorix.ui_common.viewcomponents.views.TimerView

/**
 * The Victory Formula board: one line per player (formula, three numbers, total), the round timer
 * and the winner's text.
 */
class VictoryFormulaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Each player's cells are indexed FORMULA to TOTAL, 0 to 4, in the same order they appear on
     * screen.
     */
    private val firstPlayer = List(PLAYER_CELLS) { TextView(context) }
    private val secondPlayer = List(PLAYER_CELLS) { TextView(context) }
    private val timerView = TimerView(context)
    private val winnerText = TextView(context)

    init {
        orientation = VERTICAL
        // Each cell gets zero width and weight 1, so the five share the row's width equally. The
        // inner LinearLayout keeps its default horizontal orientation.
        listOf(firstPlayer, secondPlayer).forEach { cells ->
            addView(LinearLayout(context).apply { cells.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } })
        }
        addView(timerView)
        addView(winnerText)
    }

    fun setFirstPlayerFormula(formula: String) { firstPlayer[FORMULA].text = formula }

    fun setSecondPlayerFormula(formula: String) { secondPlayer[FORMULA].text = formula }

    fun setFirstPlayerFirstNumber(number: String) { firstPlayer[FIRST].text = number }

    fun setFirstPlayerSecondNumber(number: String) { firstPlayer[SECOND].text = number }

    fun setFirstPlayerThirdNumber(number: String) { firstPlayer[THIRD].text = number }

    fun setSecondPlayerFirstNumber(number: String) { secondPlayer[FIRST].text = number }

    fun setSecondPlayerSecondNumber(number: String) { secondPlayer[SECOND].text = number }

    fun setSecondPlayerThirdNumber(number: String) { secondPlayer[THIRD].text = number }

    fun setFirstPlayerTotalScore(score: String) { firstPlayer[TOTAL].text = score }

    fun setSecondPlayerTotalScore(score: String) { secondPlayer[TOTAL].text = score }

    /** Counts the round's [seconds] down in [scope]. */
    fun setTimer(seconds: Long, scope: CoroutineScope) = timerView.setTime(seconds, scope)

    fun setWinnerText(text: String) { winnerText.text = text }

    private companion object {
        const val FORMULA = 0
        const val FIRST = 1
        const val SECOND = 2
        const val THIRD = 3
        const val TOTAL = 4
        /**
         * PLAYER_CELLS must stay one more than the largest index, or a setter would index past the
         * end of the cell list.
         */
        const val PLAYER_CELLS = 5
    }
}
