package pushsettings

import preferences.PrivatePreferencesWrapper

/**
 * The user's push settings: pushes are on until the user turns them off.
 */
class PushNotificationSettingsFeature(private val preferences: PrivatePreferencesWrapper) {
    fun pushEnabledUseCase(): () -> Boolean = { preferences.getBoolean(PUSH_ENABLED, true) }

    companion object {
        const val PUSH_ENABLED = "push_enabled"
    }
}

/**
 * Whether the daily reminders were on today and the day before.
 */
class NotificationSettings(private val preferences: PrivatePreferencesWrapper) {
    fun areThisAndPreviousDaysNotificationsEnabled(): Boolean = preferences.getBoolean(DAILY, true)

    companion object {
        const val DAILY = "daily_notifications"
    }
}
