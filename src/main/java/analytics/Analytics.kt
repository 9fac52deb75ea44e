package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import preferences.PrivatePreferencesWrapper

interface AnalyticsComponent

interface AnalyticsComponentProvider {
    fun analyticsComponent(): AnalyticsComponent
}

/**
 * Whether the user allows analytics (on unless turned off in the settings).
 */
class AnalyticsSettings(private val preferences: PrivatePreferencesWrapper) {
    fun isEnabled(): Boolean = preferences.getBoolean(KEY, true)

    companion object {
        const val KEY = "analytics_enabled"
    }
}

/**
 * Reports the user's notification settings to analytics.
 */
class NotificationAnalytics(private val analytics: FirebaseAnalytics) {

    fun logPushEnabled(enabled: Boolean) {
        analytics.logEvent("push_enabled", Bundle().apply { putBoolean("enabled", enabled) })
    }

    fun logDailyNotifications(enabled: Boolean) {
        analytics.logEvent("daily_notifications", Bundle().apply { putBoolean("enabled", enabled) })
    }
}

/**
 * The logout steps that the account analytics counts.
 */
interface AuthRegAnalytics {
    fun logLogoutDone()
    fun logLogoutCancel()
    fun logLogoutClearPassword()
    fun logLogoutKeepPassword()
}

interface AuthLogger {
    fun logoutClearPassword()
    fun logoutKeepPassword()
}
