// In this folder because org/melvorix/analytics is not in the build yet.
package org.melvorix.analytics.domain

import java.io.Serializable

class AnalyticsEventModel {
    /**
     * Where the user opened a bet from.
     */
    enum class EntryPointType : Serializable { COUPON }
}
