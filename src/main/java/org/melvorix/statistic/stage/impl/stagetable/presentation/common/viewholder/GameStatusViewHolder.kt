/*
 * Shows a game-status cell that holds either up to six coloured status labels or a single line of
 * text, depending on which GameStatusItem case it gets. bindGameStatuses picks the case and
 * switches which of the two containers is visible. Before binding statuses, it clears all six
 * labels, so a recycled holder does not show labels from an earlier item.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import databinding.GameStatusBinding
import al4.BaseViewHolder
import models.GameStatusItem
import org.melvorix.statistic.statistic_core.presentation.models.GameStatusUiModel
import org.melvorix.ui_common.utils.ViewUtils
import org.melvorix.uikit.utils.ContextUtils

class GameStatusViewHolder(
    private val binding: GameStatusBinding,
) : BaseViewHolder(binding.root) {

    /**
     * Sets the label's text from the model's text resource and tints its background with the
     * colour for colorRes.
     */
    private fun bindStatusText(textView: TextView, gameStatusUiModel: GameStatusUiModel) {
        textView.text = textView.context.resources.getText(gameStatusUiModel.textId)
        textView.backgroundTintList =
            ColorStateList.valueOf(ContextUtils.getColor(textView.context, gameStatusUiModel.colorRes))
    }

    /**
     * Runs ViewUtils.reset on every label and clears its background tint.
     */
    fun resetStatusRows() = binding.run {
        listOf(
            tvFirstGame,
            tvSecondGame,
            tvThirdGame,
            tvFourthGame,
            tvFifthGame,
            tvSixthGame
        ).forEach { textView ->
            ViewUtils.reset(textView)
            textView.backgroundTintList = null
        }
    }

    fun bindGameStatuses(item: GameStatusItem): Unit = binding.run {
        when (item) {
            is GameStatusItem.Statuses -> {
                llStatusRows.isVisible = true
                dataTextView.isVisible = false
                // Every row is cleared first, so rows past the end of the list stay empty. For
                // example, four games fill the first four labels and leave the fifth and sixth
                // cleared.
                resetStatusRows()
                item.games.forEachIndexed { index, gameStatusUiModel ->
                    when (index) {
                        0 -> bindStatusText(tvFirstGame, gameStatusUiModel)
                        1 -> bindStatusText(tvSecondGame, gameStatusUiModel)
                        2 -> bindStatusText(tvThirdGame, gameStatusUiModel)
                        3 -> bindStatusText(tvFourthGame, gameStatusUiModel)
                        4 -> bindStatusText(tvFifthGame, gameStatusUiModel)
                        5 -> bindStatusText(tvSixthGame, gameStatusUiModel)
                    }
                }
            }

            is GameStatusItem.Text -> {
                llStatusRows.isVisible = false
                dataTextView.isVisible = true
                dataTextView.text = item.text
                // When colorRes is 0, setTextColor is skipped and the view keeps its current text
                // colour.
                if (item.colorRes != 0) {
                    dataTextView.setTextColor(
                        ContextCompat.getColor(
                            dataTextView.context,
                            item.colorRes
                        )
                    )
                }
            }

            else -> {
                // Clears the labels and hides the text view but does not change whether
                // llStatusRows is visible.
                resetStatusRows()
                dataTextView.isVisible = false
            }
        }
    }

    companion object
}
