/*
 * Builds a RecyclerView adapter delegate that inflates the victory-formula row and copies a
 * VictoryFormulaItem's fields into its victoryFormulaView. A bind with no payloads sets every
 * field: both formulas, the six numbers, both total scores, the timer and the winner text. A bind
 * with payloads updates only the fields those payloads name, reading each value from the current
 * item. The coroutine scope given to the factory is captured once and passed to setTimer on every
 * timer update.
 */
package org.melvorix.cyber.game.universal.impl.presentation.victoryformula

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemVictoryFormulaBinding
import kotlinx.coroutines.CoroutineScope
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * The caller supplies one scope, and every view holder this delegate creates reuses it whenever it
 * calls setTimer.
 */
fun victoryFormulaAdapterDelegate(
    lifecycleScope: CoroutineScope
): AdapterDelegate<List<AdapterItem>> {
    // The type arguments make this delegate claim only VictoryFormulaItem entries in a list of
    // AdapterItem. The row is inflated with attachToParent false because RecyclerView attaches the
    // view itself.
    return adapterDelegateViewBinding<VictoryFormulaItem, AdapterItem, ItemVictoryFormulaBinding>(
        viewBinding = {
                layoutInflater,
                parent ->
            ItemVictoryFormulaBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        // This runs once when the view holder is created, not on each bind, so the row keeps a
        // left-to-right layout even under a right-to-left locale.
        itemView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // An empty payload list means a full rebind, for example a first bind or a change sent
        // without a payload. A non-empty list means a partial update.
        bind { payloads ->
            if (payloads.isEmpty()) {
                // Every setter runs here, so a recycled row never shows values left over from a
                // previous item.
                binding.victoryFormulaView.setFirstPlayerFormula(item.firstFormula)
                binding.victoryFormulaView.setSecondPlayerFormula(item.secondFormula)
                binding.victoryFormulaView.setFirstPlayerFirstNumber(item.firstFirstNumber)
                binding.victoryFormulaView.setFirstPlayerSecondNumber(item.firstSecondNumber)
                binding.victoryFormulaView.setFirstPlayerThirdNumber(item.firstThirdNumber)
                binding.victoryFormulaView.setSecondPlayerFirstNumber(item.secondFirstNumber)
                binding.victoryFormulaView.setSecondPlayerSecondNumber(item.secondSecondNumber)
                binding.victoryFormulaView.setSecondPlayerThirdNumber(item.secondThirdNumber)
                binding.victoryFormulaView.setFirstPlayerTotalScore(item.firstTotalScore)
                binding.victoryFormulaView.setSecondPlayerTotalScore(item.secondTotalScore)
                // On a full bind the timer is set again with the shared scope, even if the timer
                // value did not change.
                binding.victoryFormulaView.setTimer(item.timer, lifecycleScope)
                binding.victoryFormulaView.setWinnerText(item.winnerText)
            } else {
                // Each payload entry must be a collection of VictoryFormulaPayload values. The
                // entries are flattened into one sequence and applied in order. For example,
                // payloads [FirstFormulaPayload] and [TimerPayload, WinnerTextPayload] become
                // three updates and trigger three setters. All other fields keep what the view
                // already shows.
                payloads
                    .flatMap { it as Collection<VictoryFormulaItem.VictoryFormulaPayload> }
                    .forEach { payload ->
                        when (payload) {
                            is VictoryFormulaItem.VictoryFormulaPayload.FirstFormulaPayload -> binding.victoryFormulaView.setFirstPlayerFormula(
                                item.firstFormula
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.SecondFormulaPayload -> binding.victoryFormulaView.setSecondPlayerFormula(
                                item.secondFormula
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.FirstFirstNumberPayload -> binding.victoryFormulaView.setFirstPlayerFirstNumber(
                                item.firstFirstNumber
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.FirstSecondNumberPayload -> binding.victoryFormulaView.setFirstPlayerSecondNumber(
                                item.firstSecondNumber
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.FirstThirdNumberPayload -> binding.victoryFormulaView.setFirstPlayerThirdNumber(
                                item.firstThirdNumber
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.SecondFirstNumberPayload -> binding.victoryFormulaView.setSecondPlayerFirstNumber(
                                item.secondFirstNumber
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.SecondSecondNumberPayload -> binding.victoryFormulaView.setSecondPlayerSecondNumber(
                                item.secondSecondNumber
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.SecondThirdNumberPayload -> binding.victoryFormulaView.setSecondPlayerThirdNumber(
                                item.secondThirdNumber
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.FirstTotalScorePayload -> binding.victoryFormulaView.setFirstPlayerTotalScore(
                                item.firstTotalScore
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.SecondTotalScorePayload -> binding.victoryFormulaView.setSecondPlayerTotalScore(
                                item.secondTotalScore
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.TimerPayload -> binding.victoryFormulaView.setTimer(
                                item.timer,
                                lifecycleScope
                            )

                            is VictoryFormulaItem.VictoryFormulaPayload.WinnerTextPayload -> binding.victoryFormulaView.setWinnerText(
                                item.winnerText
                            )
                        }
                    }
            }
        }
    }
}
