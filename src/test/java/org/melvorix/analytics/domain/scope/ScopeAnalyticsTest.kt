/*
 * Tests three analytics scopes against a tracker that records only logEvent(event) and
 * logEventWithParams. AccountSettingsAnalytics compares initial and current settings and sends one
 * event listing the new values. LostPasswordAnalytics and CouponAnalytics share event names across
 * steps and tell the steps apart by a single parameter.
 */
package org.melvorix.analytics.domain.scope

import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.analytics.domain.AnalyticsTracker

class ScopeAnalyticsTest {

    private val events = mutableListOf<Pair<String, Map<String, Any>>>()
    private val tracker = object : AnalyticsTracker {
        override fun logEvent(event: String) {
            events += event to emptyMap()
        }
        override fun logEventWithParams(event: String, params: Map<String, Any>) {
            events += event to params
        }
        // The three-argument logEvent is ignored, so only the other two entry points are expected.
        override fun logEvent(event: String, params: Map<String, Any>) = Unit
    }

    @Test
    fun accountSettingsReportTheNewValuesOfWhatChangedBeyondLetterCase() {
        val analytics = AccountSettingsAnalytics(tracker)
        analytics.setInitialTheme("Dark")
        analytics.setInitialCalendar(false)
        // "DARK" differs from "Dark" only in letter case, so the first send reports nothing.
        analytics.setCurrentTheme("DARK")
        analytics.setCurrentCalendar(false)
        analytics.sendChangedSettings()
        analytics.setCurrentTheme("light")
        analytics.setCurrentCalendar(true)
        // The second send gives one event, acc_settings_dark_set, listing "light" and
        // "calendar_on"; their order is not checked.
        analytics.sendChangedSettings()
        assertEquals(listOf("acc_settings_dark_set"), events.map { it.first })
        assertEquals(setOf("light", "calendar_on"), (events.single().second["option"] as List<*>).toSet())
    }

    @Test
    fun lostPasswordStepsShareTheirEventsAndDifferByOption() {
        val analytics = LostPasswordAnalytics(tracker)
        // Phone steps carry option "phone", the cancel step carries "cancel" on the break event,
        // and done carries no params.
        analytics.logLostPassPhone()
        analytics.logLostPassSentPhone()
        analytics.logLostPassCancel()
        analytics.logLostPassDone()
        assertEquals(
            listOf(
                "login_lost_pass" to mapOf("option" to "phone"), "login_lost_pass_sent" to mapOf("option" to "phone"),
                "login_lost_pass_break" to mapOf("option" to "cancel"), "login_lost_pass_done" to emptyMap(),
            ),
            events,
        )
    }

    @Test
    fun couponActionsShareOneEventAndAGeneratedCouponReportsAccessOrDecline() {
        val analytics = CouponAnalytics(tracker)
        analytics.logCouponDownloadAction()
        analytics.logCouponSaveAction()
        // true is sent as status "access" and false as "decline".
        analytics.logGenerateCouponDone(true)
        analytics.logGenerateCouponDone(false)
        assertEquals(
            listOf(
                "coupon_action_call" to mapOf("action" to "download"), "coupon_action_call" to mapOf("action" to "save"),
                "generate_coupon_done" to mapOf("status" to "access"), "generate_coupon_done" to mapOf("status" to "decline"),
            ),
            events,
        )
    }
}
