/*
 * Holds the Victory Formula row's texts and timer for a recycler adapter, and works out which of
 * them changed between two versions of the row. getChangePayload compares the old and new item
 * field by field. It returns one payload object per changed field, so a bind can update just those
 * parts of the view.
 */
package org.melvorix.cyber.game.universal.impl.presentation.victoryformula

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * The Victory Formula row: each player's formula, its three numbers and total, the round timer
 * (seconds left) and the winner's text. A changed field is rebound alone through its payload.
 */
data class VictoryFormulaItem(
    val firstFormula: String,
    val secondFormula: String,
    val firstFirstNumber: String,
    val firstSecondNumber: String,
    val firstThirdNumber: String,
    val secondFirstNumber: String,
    val secondSecondNumber: String,
    val secondThirdNumber: String,
    val firstTotalScore: String,
    val secondTotalScore: String,
    val timer: Long,
    val winnerText: String,
) : AdapterItem {

    /**
     * There is one payload object per field, twelve in all, each matched to its field in
     * getChangePayload. Being data objects, they can be tested with is or == on the receiving
     * side.
     */
    sealed interface VictoryFormulaPayload {
        data object FirstFormulaPayload : VictoryFormulaPayload
        data object SecondFormulaPayload : VictoryFormulaPayload
        data object FirstFirstNumberPayload : VictoryFormulaPayload
        data object FirstSecondNumberPayload : VictoryFormulaPayload
        data object FirstThirdNumberPayload : VictoryFormulaPayload
        data object SecondFirstNumberPayload : VictoryFormulaPayload
        data object SecondSecondNumberPayload : VictoryFormulaPayload
        data object SecondThirdNumberPayload : VictoryFormulaPayload
        data object FirstTotalScorePayload : VictoryFormulaPayload
        data object SecondTotalScorePayload : VictoryFormulaPayload
        data object TimerPayload : VictoryFormulaPayload
        data object WinnerTextPayload : VictoryFormulaPayload
    }

    /**
     * The payloads of the fields that changed; null (a full bind) when none did.
     */
    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        // Both items must be VictoryFormulaItem; for any other pair no payloads are computed. Only
        // the two arguments are compared, never the receiver's own fields.
        if (oldItem !is VictoryFormulaItem || newItem !is VictoryFormulaItem) return null
        // Each pair tags a payload with whether its field differs, and filtering keeps the changed
        // ones in this listed order. If only the timer moved from 30 to 29, the result is
        // [TimerPayload]. If the winner text changed too, it is [TimerPayload, WinnerTextPayload].
        val changes = listOf(
            VictoryFormulaPayload.FirstFormulaPayload to (oldItem.firstFormula != newItem.firstFormula),
            VictoryFormulaPayload.SecondFormulaPayload to (oldItem.secondFormula != newItem.secondFormula),
            VictoryFormulaPayload.FirstFirstNumberPayload to (oldItem.firstFirstNumber != newItem.firstFirstNumber),
            VictoryFormulaPayload.FirstSecondNumberPayload to (oldItem.firstSecondNumber != newItem.firstSecondNumber),
            VictoryFormulaPayload.FirstThirdNumberPayload to (oldItem.firstThirdNumber != newItem.firstThirdNumber),
            VictoryFormulaPayload.SecondFirstNumberPayload to (oldItem.secondFirstNumber != newItem.secondFirstNumber),
            VictoryFormulaPayload.SecondSecondNumberPayload to (oldItem.secondSecondNumber != newItem.secondSecondNumber),
            VictoryFormulaPayload.SecondThirdNumberPayload to (oldItem.secondThirdNumber != newItem.secondThirdNumber),
            VictoryFormulaPayload.FirstTotalScorePayload to (oldItem.firstTotalScore != newItem.firstTotalScore),
            VictoryFormulaPayload.SecondTotalScorePayload to (oldItem.secondTotalScore != newItem.secondTotalScore),
            VictoryFormulaPayload.TimerPayload to (oldItem.timer != newItem.timer),
            VictoryFormulaPayload.WinnerTextPayload to (oldItem.winnerText != newItem.winnerText),
        ).filter { it.second }.map { it.first }
        return changes.takeIf { it.isNotEmpty() }
    }
}
