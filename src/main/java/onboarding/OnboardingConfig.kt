package onboarding

import kotlinx.coroutines.flow.Flow
import preferences.PrivatePreferencesWrapper
import preferences.observe

/** Whether the user has seen the SwipeX onboarding, kept in the preferences. */
class OnboardingConfig(private val preferences: PrivatePreferencesWrapper) {

    fun isShown(): Boolean = preferences.getBoolean(SHOWN, false)

    fun setShown() = preferences.putBoolean(SHOWN, true)

    /** Whether it has been seen now, then on each change. */
    fun shown(): Flow<Boolean> = preferences.observe(SHOWN, ::isShown)

    companion object {
        const val SHOWN = "swipex_onboarding_shown"
    }
}
