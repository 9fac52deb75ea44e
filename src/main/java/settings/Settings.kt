package settings

import com.melvorix.onexcore.themes.Theme
import preferences.PrivatePreferencesWrapper

/**
 * The tester's switches, kept in the private preferences.
 */
class TestRepository(private val preferences: PrivatePreferencesWrapper) {
    fun isTimeSyncTestEnabled(): Boolean = preferences.getBoolean(TIME_SYNC_TEST, false)

    companion object {
        const val TIME_SYNC_TEST = "test_time_sync"
    }
}

/**
 * The theme the user picked (light until one is picked).
 */
class GetThemeUseCase(private val preferences: PrivatePreferencesWrapper) {
    operator fun invoke(): Theme =
        Theme.entries.firstOrNull { it.name == preferences.getString(THEME, "") } ?: Theme.LIGHT

    companion object {
        const val THEME = "theme"
    }
}

interface SettingsComponent
