/*
 * Forwards analytics events to Firebase Analytics, turning each parameter map into a Bundle.
 * Events without parameters are sent with an empty Bundle.
 */
package org.melvorix.analytics.domain

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's analytics events to Firebase Analytics. */
class AnalyticsTrackerImpl(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsTracker {

    override fun logEvent(event: String) = firebaseAnalytics.logEvent(event, Bundle())

    /**
     * Same as the two-argument logEvent, since both names are declared by the interface.
     */
    override fun logEventWithParams(event: String, params: Map<String, Any>) = logEvent(event, params)

    /**
     * bundleOf takes the map's pairs as varargs and throws IllegalArgumentException for any value
     * type a Bundle cannot hold.
     */
    override fun logEvent(event: String, params: Map<String, Any>) =
        firebaseAnalytics.logEvent(event, bundleOf(*params.toList().toTypedArray()))
}
