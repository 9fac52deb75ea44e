package org.melvorix.analytics.domain

/**
 * Sends the app's analytics events.
 */
interface AnalyticsTracker {
    fun logEvent(event: String)

    fun logEventWithParams(event: String, params: Map<String, Any>)

    fun logEvent(event: String, params: Map<String, Any>)
}
