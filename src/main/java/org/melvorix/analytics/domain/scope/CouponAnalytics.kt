/*
 * Sends coupon screen events, one tracker call per user action, and holds no state. The download,
 * generate and save actions share the coupon_action_call event and differ only in the action
 * value. The login and registration calls reuse the app-wide page-call events with the screen
 * "coupon_start".
 */
package org.melvorix.analytics.domain.scope

import org.melvorix.analytics.domain.AnalyticsTracker

class CouponAnalytics(private val analytics: AnalyticsTracker) {
    fun logCouponPointCall() {
        analytics.logEvent("coupon_point_call")
    }

    /**
     * number is passed through as a String and is not parsed or checked.
     */
    fun logAddBetExpress(number: String) {
        analytics.logEventWithParams(
            "add_bet_express",
            mapOf("express_line" to number)
        )
    }

    fun logCouponTypeBet(eventName: String) {
        analytics.logEventWithParams(
            "coupon_type_bet",
            mapOf("bet_type" to eventName)
        )
    }

    fun logCouponDownloadDone() {
        analytics.logEvent("coupon_download_done")
    }

    fun logCouponClearCall() {
        analytics.logEvent("coupon_clear_call")
    }

    fun logCouponDownloadAction() {
        analytics.logEventWithParams(
            "coupon_action_call",
            mapOf("action" to "download")
        )
    }

    fun logCouponGenerateAction() {
        analytics.logEventWithParams(
            "coupon_action_call",
            mapOf("action" to "generate")
        )
    }

    /**
     * A true success is sent as status "access" and false as "decline". No other value is
     * possible.
     */
    fun logGenerateCouponDone(success: Boolean) {
        analytics.logEventWithParams(
            "generate_coupon_done",
            mapOf(
                "status" to if (success) "access" else "decline"
            )
        )
    }

    /**
     * The same login_page_call event is also sent from casino screens, and the screen value tells
     * the sources apart.
     */
    fun logLoginPageCall() {
        analytics.logEventWithParams(
            "login_page_call",
            mapOf("screen" to "coupon_start")
        )
    }

    fun logRegPageCall() {
        analytics.logEventWithParams(
            "reg_page_call",
            mapOf("screen" to "coupon_start")
        )
    }

    fun logCouponSaveAction() {
        analytics.logEventWithParams(
            "coupon_action_call",
            mapOf("action" to "save")
        )
    }
}
