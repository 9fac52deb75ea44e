/*
 * Records settings as two string maps, one taken before the user edits and one after, and sends a
 * single event listing the settings whose value changed. The initial and current setters for a key
 * both need to run before sendChangedSettings for that key to be compared. A key that is present
 * in only one map is never reported.
 */
package org.melvorix.analytics.domain.scope

import org.melvorix.analytics.domain.AnalyticsTracker
import java.util.HashMap

class AccountSettingsAnalytics(private val analytics: AnalyticsTracker) {

    private val initialSettings: MutableMap<String, String> = HashMap()
    private val currentSettings: MutableMap<String, String> = HashMap()

    fun setInitialTheme(theme: String) {
        // Lowercasing here and in setCurrentTheme makes "Dark" and "dark" compare as equal, so a
        // change in case alone is not reported.
        initialSettings["theme"] = theme.lowercase()
    }

    fun setInitialCalendar(timeTableEnable: Boolean) {
        initialSettings["calendar"] = if (timeTableEnable) {
            "calendar_on"
        } else {
            "calendar_off"
        }
    }

    /**
     * The option parameter carries a list of new values, not keys. For example, initial theme
     * "dark" and current theme "light", with "calendar_on" in both maps, gives ["light"]. If
     * nothing changed, no event is sent.
     */
    fun sendChangedSettings() {
        // Reports the values from currentSettings that differ from initialSettings
        val changedSettings = currentSettings.mapNotNull { (key, newValue) ->
            initialSettings[key]?.let { oldValue ->
                if (oldValue != newValue) {
                    newValue
                } else {
                    null
                }
            }
        }

        if (changedSettings.isNotEmpty()) {
            analytics.logEventWithParams("acc_settings_dark_set", mapOf(
                "option" to changedSettings
            ))
        }

    }

    fun setCurrentTheme(theme: String) {
        currentSettings["theme"] = theme.lowercase()
    }

    fun setCurrentCalendar(timeTableEnable: Boolean) {
        currentSettings["calendar"] = if (timeTableEnable) {
            "calendar_on"
        } else {
            "calendar_off"
        }
    }

}
