/*
 * Builds a RecyclerView adapter delegate that shows one tracked coefficient row from a
 * TrackCoefItem through view binding. Click listeners are set once per view holder and read the
 * holder's current item when they fire. bind fills the texts, lock icon, alphas and sport icon for
 * each item. getGameTitle builds the time line from the game start plus a type, a variant or a
 * fallback label. A per-holder variable carries the last bound item from one bind to the next.
 */
package org.melvorix.feature.coeftrack.presentation.coeftrack.adapters.delegates

import android.content.Context
import android.text.format.DateFormat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.melvorix.onexcore.utils.DateFormatter
import databinding.TrackCoefBinding
import domain.Game
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.utils.debounce.Interval
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import resources.R
import ak.ThemeUtils
import uimodels.TrackCoefItem
import usecases.SportIcons

private fun getGameTitle(context: Context, game: Game): CharSequence {
    // The start time follows the device's 24-hour setting.
    val startDate = DateFormatter.formatTime(
        DateFormat.is24HourFormat(context),
        game.timeStart
    )

    val sb = StringBuilder("$startDate ")
    // The variant is used only when the type is empty, so a non-empty type wins: type "" with
    // variant "Corners" gives "<time> Corners", and both empty gives the main_game string.
    if (game.gameType.isEmpty() && game.gameVariant.isNotEmpty()) {
        sb.append(game.gameVariant)
    } else if (game.gameType.isNotEmpty()) {
        sb.append(game.gameType)
    } else {
        val text = context.getString(R.string.main_game)
        sb.append(text)
    }
    return sb
}

fun trackCoefModelDelegate(
    onitemClick: (TrackCoefItem) -> Unit,
    onCoefClick: (TrackCoefItem) -> Unit,
    onCoefRemove: (TrackCoefItem) -> Unit
) = adapterDelegateViewBinding<TrackCoefItem, AdapterItem, TrackCoefBinding>(
    { inflate, parent -> TrackCoefBinding.inflate(inflate, parent, false) }
) {
    binding.root.setOnClickListener { onitemClick(item) }
    binding.deleteButton.setOnClickListener { onCoefRemove(item) }

    // Coefficient taps are debounced and ignored while the bet is blocked, which is the same flag
    // that shows the lock icon.
    binding.vCoefBg.setDebouncedOnClickListener(Interval.INTERVAL_1000) {
        if (!item.betInfo.blocked) {
            onCoefClick(item)
        }
    }

    // Last bound item; the coefficient change is animated only when the same item is bound again.
    var currentItem: TrackCoefItem? = null

    bind {
        val game = item.game

        binding.homeTeamName.text = game.champName
        binding.gameTime.text = getGameTitle(context, game)
        binding.timerLive.text = game.matchName
        binding.score.text = item.betName

        binding.ivLock.isVisible = item.betInfo.blocked
        binding.tvWideTrackCoef.text = item.betInfo.coefText

        binding.tvWideTrackCoef.alpha = item.coefAlpha

        ThemeUtils.applyCoefChange(
            binding.tvWideTrackCoef,
            item.coefChangeType,
            currentItem != null && currentItem == item
        )

        with(GlideUtils) {
            binding.ivSportIcon.loadImage(
                SportIcons.iconUrl(item.game.sportId),
                true,
                R.attr.textColorSecondary
            )
        }

        // These three views share contentAlpha, while the coefficient text uses its own coefAlpha.
        listOf(binding.homeTeamName, binding.timerLive, binding.score)
            .forEach { it.alpha = item.contentAlpha }

        // This is set last so the next bind compares against the item just shown.
        currentItem = item
    }
}
