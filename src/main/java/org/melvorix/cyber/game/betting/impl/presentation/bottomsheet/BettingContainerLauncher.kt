/*
 * Adds the betting container screen inside a betting bottom sheet's child fragments, and maps
 * integer entry point codes to analytics entry point types.
 */
package org.melvorix.cyber.game.betting.impl.presentation.bottomsheet

import androidx.annotation.IdRes
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import org.melvorix.cyber.game.betting.impl.presentation.container.BettingContainerFragment
import org.melvorix.cyber.game.betting.impl.presentation.container.BettingContainerScreenParams

internal fun BettingBottomSheetFragment.showBettingContainer(
    @IdRes containerId: Int,
    gameId: Long,
    live: Boolean,
    subGameId: Long,
    entryPoint: Int,
    sportId: Long,
    subSportId: Long
) {
    val tag = BettingContainerFragment::class.simpleName
    val existing = childFragmentManager.findFragmentByTag(tag)

    // An attached container is kept as it is, so arguments from a repeated call are dropped.
    if (existing is BettingContainerFragment) return

    val params = BettingContainerScreenParams(
        gameId = gameId,
        live = live,
        subGameId = subGameId,
        entryPointType = entryPoint.toEntryPointType(),
        sportId = sportId,
        subSportId = subSportId
    )
    val fragment = BettingContainerFragment.newInstance(params)
    // Committed asynchronously, unlike the sheet itself, so the tag lookup finds the fragment only
    // once the transaction has run.
    childFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}

/**
 * Codes 1 to 10 map to fixed screens; every other value, 0 included, maps to Unknown, and each
 * call builds a new instance.
 */
fun Int.toEntryPointType(): EntryPointType = when (this) {
    1 -> EntryPointType.PopularScreen()
    2 -> EntryPointType.CyberGameScreen()
    3 -> EntryPointType.PushNotification()
    4 -> EntryPointType.Banner()
    5 -> EntryPointType.DisciplineScreen()
    6 -> EntryPointType.ChampionshipScreen()
    7 -> EntryPointType.BetHistoryScreen()
    8 -> EntryPointType.MenuScreen()
    9 -> EntryPointType.GameScreen()
    10 -> EntryPointType.PopularEsportsScreen()
    else -> EntryPointType.Unknown()
}
