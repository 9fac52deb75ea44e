package settings

import com.melvorix.onexcore.themes.Theme
import preferences.PrivatePreferencesWrapper

/**
 * The tester's switches, kept in the private preferences.
 */
class TestRepository(private val preferences: PrivatePreferencesWrapper) {
    fun isTimeSyncTestEnabled(): Boolean = preferences.getBoolean(TIME_SYNC_TEST, false)

    /** Words the tester sends with the update check in place of the real ones ("" for none). */
    fun getFakeWords(): String = preferences.getString(FAKE_WORDS, "")

    val isForceUpdateEnabled: Boolean get() = preferences.getBoolean(FORCE_UPDATE, false)

    /** Whether the tester asks the server for its test section's content. */
    fun getTestSection(): Boolean = preferences.getBoolean(TEST_SECTION, false)

    companion object {
        const val TIME_SYNC_TEST = "test_time_sync"
        const val FAKE_WORDS = "test_fake_words"
        const val FORCE_UPDATE = "test_force_update"
        const val TEST_SECTION = "test_section"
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
