/*
 * Tests SwipexAnalytics against a tracker that routes all three entry points into the
 * three-argument logEvent, so sent records whichever one the class calls.
 */
package org.melvorix.analytics.domain.scope

import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.analytics.domain.AnalyticsTracker

class SwipexAnalyticsTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any>>>()
    private val analytics = SwipexAnalytics(object : AnalyticsTracker {
        override fun logEvent(event: String) = logEvent(event, emptyMap())
        override fun logEventWithParams(event: String, params: Map<String, Any>) = logEvent(event, params)
        override fun logEvent(event: String, params: Map<String, Any>) { sent.add(event to params) }
    })

    @Test
    fun listsAreSentJoinedAndTheErrorCodeOnlyWhenGiven() {
        // Lists are joined with commas, [1, 4] becoming "1,4", and an empty list becomes "".
        analytics.logFilterCall(listOf(1, 4), emptyList(), listOf(2))
        analytics.logSwipeEvent("like")
        // error_code is added only when a code is passed.
        analytics.logSwipeEvent("like", 7)
        // The onboarding OK step is sent with option "onboard3".
        analytics.logOnboardOk()
        assertEquals(listOf(
            "swipex_filter_call" to mapOf("sport_id" to "1,4", "championship_id" to "", "sub_sport_id" to "2"),
            "swipex_event_swipe" to mapOf("action" to "like"),
            "swipex_event_swipe" to mapOf("action" to "like", "error_code" to 7),
            "swipex_onboard_action" to mapOf("option" to "onboard3", "action" to "ok"),
        ), sent)
    }
}
