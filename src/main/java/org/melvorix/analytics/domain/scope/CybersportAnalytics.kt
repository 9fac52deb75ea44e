/*
 * Sends cybersport screen events straight to the tracker and keeps no state. Two pairs of methods
 * send the same event name. Each member of a pair hard-codes a different screen, so callers choose
 * the method by where the tap happened rather than by passing a screen.
 */
package org.melvorix.analytics.domain.scope

import org.melvorix.analytics.domain.AnalyticsTracker

class CybersportAnalytics(private val analytics: AnalyticsTracker) {
    fun logMainCyberMoreCall(screen: String) {
        analytics.logEventWithParams("main_cyber_more_call", mapOf(
            "screen" to screen
        ))
    }

    /**
     * filter is forwarded unchanged, with no validation.
     */
    fun logCybersportFilterCall(filter: String) {
        analytics.logEventWithParams("cybersport_filter_call", mapOf(
            "filter" to filter
        ))
    }

    fun logCybersportActionsCall() {
        analytics.logEvent("cybersport_actions_call")
    }

    /**
     * promo_id is sent as an Int, unlike the String conversion of banner ids in casino analytics.
     */
    fun logCybersportActionsChooseMain(bannerId: Int) {
        analytics.logEventWithParams("cybersport_actions_choose",
            mapOf(
            "screen" to "cybersport_main",
            "promo_id" to bannerId
        ))
    }

    fun logCybersportActionsChooseActions(bannerId: Int) {
        analytics.logEventWithParams("cybersport_actions_choose",
            mapOf(
            "screen" to "cybersport_actions",
            "promo_id" to bannerId
        ))
    }

    /**
     * disciplineId is reported under the sport_id key. This method and
     * logCybersportPopularChooseMain differ only in the screen value.
     */
    fun logCybersportPopularChoosePopular(disciplineId: Long) {
        analytics.logEventWithParams("cybersport_popular_choose", mapOf(
            "sport_id" to disciplineId,
            "screen" to "cybersport_popular"
        ))
    }

    fun logCybersportPopularChooseMain(disciplineId: Long) {
        analytics.logEventWithParams("cybersport_popular_choose", mapOf(
            "sport_id" to disciplineId,
            "screen" to "cybersport_main"
        ))
    }
}
