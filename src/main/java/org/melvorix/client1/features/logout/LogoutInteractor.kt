package org.melvorix.client1.features.logout

import preferences.PrivatePreferencesWrapper
import user.UserRepository

/**
 * Ends the user's session on this device; clearPassData also forgets the saved sign-in.
 */
class LogoutInteractor(
    private val userRepository: UserRepository,
    private val preferences: PrivatePreferencesWrapper,
) {
    suspend fun logout(clearPassData: Boolean) {
        userRepository.setToken("")
        if (clearPassData) preferences.putString(SAVED_LOGIN, "")
        preferences.putBoolean(INIT_MESSAGE, false)
    }

    /**
     * A sign-out the user did not ask for (the session ended): the next sign-out dialog explains
     * it.
     */
    suspend fun invisibleLogout(clearPassData: Boolean) {
        logout(clearPassData)
        preferences.putBoolean(INIT_MESSAGE, true)
    }

    fun needInitMessage(): Boolean = preferences.getBoolean(INIT_MESSAGE, false)

    companion object {
        const val SAVED_LOGIN = "saved_login"
        const val INIT_MESSAGE = "logout_init_message"
    }
}
