/*
 * Logs each step of the lost-password flow. Each method sends one event, and several share an
 * event name, with the option value marking the variant.
 */
package org.melvorix.analytics.domain.scope

import org.melvorix.analytics.domain.AnalyticsTracker

class LostPasswordAnalytics(private val analytics: AnalyticsTracker) {
    /**
     * break and cancel share login_lost_pass_break and differ only in the option value.
     */
    fun logLostPassBreak() {
        analytics.logEventWithParams("login_lost_pass_break", mapOf(
            "option" to "break"
        ))
    }

    fun logLostPassCancel() {
        analytics.logEventWithParams("login_lost_pass_break", mapOf(
            "option" to "cancel"
        ))
    }

    /**
     * email and phone share login_lost_pass, and the sent step mirrors this with
     * login_lost_pass_sent.
     */
    fun logLostPassEmail() {
        analytics.logEventWithParams(
            "login_lost_pass", mapOf(
            "option" to "email"
        ))
    }

    fun logLostPassDone() {
        analytics.logEvent("login_lost_pass_done")
    }

    fun logLostPassPhone() {
        analytics.logEventWithParams(
            "login_lost_pass", mapOf(
            "option" to "phone"
        ))
    }

    fun logLostPassSentEmail() {
        analytics.logEventWithParams("login_lost_pass_sent", mapOf(
            "option" to "email"
        ))
    }

    fun logLostPassSentPhone() {
        analytics.logEventWithParams("login_lost_pass_sent", mapOf(
            "option" to "phone"
        ))
    }
}
