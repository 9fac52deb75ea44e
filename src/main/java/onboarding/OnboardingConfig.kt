package onboarding

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import preferences.PrivatePreferencesWrapper

/** Whether the user has seen the SwipeX onboarding, kept in the preferences. */
class OnboardingConfig(private val preferences: PrivatePreferencesWrapper) {

    fun isShown(): Boolean = preferences.getBoolean(SHOWN, false)

    fun setShown() = preferences.putBoolean(SHOWN, true)

    /** Whether it has been seen now, then on each change. */
    fun shown(): Flow<Boolean> = callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == SHOWN) trySend(isShown())
        }
        preferences.registerListener(listener)
        send(isShown())
        awaitClose { preferences.unregisterListener(listener) }
    }

    companion object {
        const val SHOWN = "swipex_onboarding_shown"
    }
}
