/*
 * Reports user actions in the swipe betting screen: filters, popups, onboarding pages, bet amount
 * and swipes. Each method sends one event and keeps no state. Onboarding page names are built from
 * the page number, and the swipe event adds an error code only when one is given.
 */
package org.melvorix.analytics.domain.scope

import org.melvorix.analytics.domain.AnalyticsTracker

class SwipexAnalytics(private val analytics: AnalyticsTracker) {
    /**
     * Each list is joined with "," and no space, so sportIds [1, 40] becomes "1,40". This differs
     * from the ", " separator used in casino analytics. The event is sent even when the lists are
     * empty.
     */
    fun logFilterCall(sportIds: List<Long>, champIds: List<Int>, subSportIds: List<Long>) {
        analytics.logEventWithParams(
            "swipex_filter_call", mapOf(
                "sport_id" to sportIds.joinToString(","),
                "championship_id" to champIds.joinToString(","),
                "sub_sport_id" to subSportIds.joinToString(",")
            )
        )
    }

    fun logEndEventPopupApply() {
        analytics.logEventWithParams(
            "swipex_filter_end_event_popup_action",
            mapOf("action" to "apply")
        )
    }

    fun logRecommendPopupLater() {
        analytics.logEventWithParams(
            "swipex_filter_recommend_popup_action",
            mapOf("action" to "later")
        )
    }

    /**
     * The amount is passed as a Double with no rounding or formatting.
     */
    fun logChangeBetCall(summ: Double) {
        analytics.logEventWithParams(
            "swipex_change_bet_call",
            mapOf("option" to summ)
        )
    }

    fun logDepositCall() {
        analytics.logEventWithParams( "deposit_call",
            mapOf("screen" to "swipex")
        )
    }

    fun logFilterEndEventCall() {
        analytics.logEvent("swipex_filter_end_event_call")
    }

    fun logRecommendPopupFilter() {
        analytics.logEventWithParams(
            "swipex_filter_recommend_popup_action",
            mapOf("action" to "filter")
        )
    }

    /**
     * The page number is put into the option value, so onBoardPage 2 becomes "onboard2".
     */
    fun logOnboardNext(onBoardPage: Int) {
        analytics.logEventWithParams(
            "swipex_onboard_action",
            mapOf(
                "option" to "onboard$onBoardPage",
                "action" to "next"
            )
        )
    }

    /**
     * Uses the fixed page name "onboard3" instead of taking a page number like logOnboardNext and
     * logOnboardMiss do.
     */
    fun logOnboardOk() {
        analytics.logEventWithParams(
            "swipex_onboard_action",
            mapOf(
                "option" to "onboard3",
                "action" to "ok",
            )
        )
    }

    fun logOnboardMiss(onBoardPage: Int) {
        analytics.logEventWithParams(
            "swipex_onboard_action",
            mapOf(
                "option" to "onboard$onBoardPage",
                "action" to "miss"
            )
        )
    }

    fun logOnboardCall() {
        analytics.logEvent("swipex_onboard_call")
    }

    /**
     * error_code is added only when errorCode is non-null. With the default, the map holds the
     * action alone, and both branches send the same event name.
     */
    fun logSwipeEvent(action: String, errorCode: Int? = null) {
        if (errorCode != null) {
            analytics.logEventWithParams(
                "swipex_event_swipe",
                mapOf(
                    "action" to action,
                    "error_code" to errorCode
                )
            )
        } else {
            analytics.logEventWithParams(
                "swipex_event_swipe",
                mapOf("action" to action)
            )
        }
    }
}
