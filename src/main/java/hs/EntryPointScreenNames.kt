package hs

import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import sport.analytics.ChampionshipAnalytics

/** The analytics screen name of an entry point: the special event's own names, else the entry point's type. */
fun EntryPointType.screenName(): String = when (this) {
    is EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint -> ChampionshipAnalytics.screenName(this)
    else -> javaClass.simpleName
}
