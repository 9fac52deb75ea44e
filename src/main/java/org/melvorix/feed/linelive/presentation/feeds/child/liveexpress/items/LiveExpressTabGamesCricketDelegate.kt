/*
 * Builds the adapter delegate for a live-express cricket card. Click listeners are attached once,
 * when the holder is created, and they read item only when they fire. The bind block pushes the
 * current item's header, teams, scores and market data into the views on every rebind. A tap on
 * the card is turned into a GameCardUiModel by the private helper at the bottom.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.liveexpress.items

import fi4.getDrawableCompat
import h90.GameCardUiModel
import lt1.LiveExpressCricketItem
import org.melvorix.betting.event_card.presentation.delegates.GameCardClickListener
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import app.ui.binding.LiveExpressCricketCardBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import xj.Drawables
import y80.onFavoriteClick
import y80.onNotificationClick
import y80.onStreamClick
import y80.onZoneClick
import y80.setupCardHeader

internal fun liveExpressTabGamesCricketDelegate(
    gameCardClickListener: GameCardClickListener,
    onExpandedClickListener: (Long) -> Unit,
) = adapterDelegateViewBinding<LiveExpressCricketItem, AdapterItem, LiveExpressCricketCardBinding>(
    viewBinding = { layoutInflater, parent -> LiveExpressCricketCardBinding.inflate(layoutInflater, parent, false) },
    block = {
        binding.header.setStreamButtonClickListener {
            // item is read inside the lambda at click time, so after recycling the callback sees
            // the card that is bound now, not the one present at creation.
            gameCardClickListener.onStreamClick(item.header)
        }
        binding.header.setZoneButtonClickListener {
            gameCardClickListener.onZoneClick(item.header)
        }
        binding.header.setNotificationButtonClickListener {
            gameCardClickListener.onNotificationClick(item.header)
        }
        binding.header.setFavoriteButtonClickListener {
            gameCardClickListener.onFavoriteClick(item.header)
        }
        binding.cardView.setOnClickListener {
            // Taps on the whole card go through sendCricketCardModel rather than passing the item
            // directly.
            sendCricketCardModel(gameCardClickListener)
        }
        binding.expandable.setAccordionClickListener { onExpandedClickListener(item.gameId) }
        bind {
            binding.header.setupCardHeader(item.header)
            binding.cricket.apply {
                setInfoText(item.gameInfo.infoText)
                setGameStartTime(item.gameInfo.gameStartTime)
                setTimerVisible(item.gameInfo.timerVisible)
                // The same placeholder is used for both logos and is resolved from the view's
                // context on each bind.
                val noImagePlaceholder = getDrawableCompat(context, Drawables.no_photo_new)
                setTopFirstLogo(item.topFirstLogo, noImagePlaceholder)
                setBotFirstLogo(item.botFirstLogo, noImagePlaceholder)
                // Names and scores are built against the view's context, so these item fields
                // become text only here, at bind time.
                setTopTeamName(item.topTeamName.build(context))
                setBotTeamName(item.botTeamName.build(context))
                setTopScore(item.score.topScore.build(context))
                setBotScore(item.score.botScore.build(context))
            }
            // Expanded state, market groups and accordion visibility are all reset from the item
            // on each bind, so a recycled card doesn't keep another game's state.
            binding.expandable.apply {
                setExpanded(item.expanded)
                setMarketGroups(item.marketGroups)
                setAccordionVisibility(item.accordionVisible)
            }
        }
    }
)

/**
 * Copies the current item's game id, sub-game count, team names, team game ids and sport id into a
 * GameCardUiModel and hands it to onGameCardClick.
 */
private fun AdapterDelegateViewBindingViewHolder<LiveExpressCricketItem, LiveExpressCricketCardBinding>.sendCricketCardModel(
    gameCardClickListener: GameCardClickListener
) {
    gameCardClickListener.onGameCardClick(
        GameCardUiModel(
            gameId = item.gameId,
            subGamesCount = item.subGamesCount,
            teamOneName = item.teamOneName,
            teamTwoName = item.teamTwoName,
            teamOneGameId = item.teamOneGameId,
            teamTwoGameId = item.teamTwoGameId,
            sportId = item.sportId
        )
    )
}
