/*
 * Renders each TeamPairsItem in a last-games list, where each side has two players. The creation
 * block inflates the card and registers one click listener. Each bind writes the score, team names
 * and start date and loads four circular player photos. It then shows or hides the result-state
 * views depending on whether the game is finished, and TeamStateHelper styles them for a draw or a
 * win.
 */
package org.melvorix.statistic.lastgames.presentation.adapter

import android.text.format.DateFormat
import android.widget.ImageView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.melvorix.onexcore.utils.DateUtils
import lastgamesmodel.TeamPairsItem
import lastgamesmodel.LastGamesItem
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.utils.image.ImageCropType
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import resources.Drawables
import teampairsbinding.PagerTeamPairsBinding
import teamstate.TeamStateHelper

/**
 * Inside with(GlideUtils), a plain `this` refers to GlideUtils, so the labeled receiver is needed
 * to call loadImage on this ImageView. The image is cropped to a circle, with no_photo_statistic
 * as its placeholder.
 */
private fun ImageView.loadCircleImage(imagePath: String) {
    with(GlideUtils) {
        this@loadCircleImage.loadImage(
            ImageCropType.CIRCLE_IMAGE,
            imagePath = imagePath,
            placeholder = Drawables.no_photo_statistic,
        )
    }
}

/**
 * Each team has a first and a second player, giving four image slots filled in a fixed order from
 * the item's paths.
 */
private fun PagerTeamPairsBinding.loadPlayerImages(item: TeamPairsItem) {
    ivTeamOneFirstPlayer.loadCircleImage(item.teamOneFirstPlayerImage)
    ivTeamOneSecondPlayer.loadCircleImage(item.teamOneSecondPlayerImage)
    ivTeamTwoFirstPlayer.loadCircleImage(item.teamTwoFirstPlayerImage)
    ivTeamTwoSecondPlayer.loadCircleImage(item.teamTwoSecondPlayerImage)
}

fun pagerTeamPairsAdapterDelegate(
    itemClickListener: (TeamPairsItem) -> Unit,
): AdapterDelegate<List<LastGamesItem>> {
    // Matches a list entry only when it is a TeamPairsItem.
    return adapterDelegateViewBinding<TeamPairsItem, LastGamesItem, PagerTeamPairsBinding>(
        { layoutInflater, parent ->
            PagerTeamPairsBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // This listener is set once when the holder is created. The lambda reads the currently
        // bound item at click time.
        binding.root.setDebouncedOnClickListener {
            itemClickListener.invoke(item)
        }
        bind {
            with(binding) {
                scoreText.text = item.score
                loadPlayerImages(item)
                teamOneName.text = item.teamOneName
                teamTwoName.text = item.teamTwoName
                dateText.text = DateUtils.formatDate(
                    DateFormat.is24HourFormat(context),
                    item.dateStart,
                )

                if (item.isFinished) {
                    // Both state views are made visible before styling, because an unfinished game
                    // hides them and a recycled card may arrive hidden.
                    leftTeamState.isVisible = true
                    rightTeamState.isVisible = true

                    // 0 - draw, 1 - first team won, 2 - second team won
                    when (item.resultState) {
                        0 -> {
                            TeamStateHelper.setDrawState(
                                leftTeamState,
                                rightTeamState
                            )
                        }
                        1 -> {
                            TeamStateHelper.setFirstTeamWinState(
                               leftTeamState,
                               rightTeamState,
                            )
                        }
                        2 -> {
                            TeamStateHelper.setSecondTeamWinState(
                                leftTeamState,
                                rightTeamState
                            )
                        }
                    }
                } else {
                    // These views are hidden rather than styled, because an unfinished game has no
                    // result to show.
                    leftTeamState.isVisible = false
                    rightTeamState.isVisible = false
                }
            }
        }
    }
}
