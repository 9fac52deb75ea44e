package hs

import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import sport.analytics.ChampionshipAnalytics

/** The analytics screen name of an entry point. */
fun EntryPointType.screenName(): String = when (this) {
    is EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint -> ChampionshipAnalytics.screenName(this)
    else -> ""
}
