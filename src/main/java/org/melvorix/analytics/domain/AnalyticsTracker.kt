package org.melvorix.analytics.domain

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's analytics events, each a name with its parameters. */
class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(name: String, params: Map<String, Any>) {
        firebaseAnalytics.logEvent(name, bundleOf(*params.toList().toTypedArray()))
    }
}
