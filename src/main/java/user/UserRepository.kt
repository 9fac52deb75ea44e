package user

import preferences.PrivatePreferencesWrapper

/**
 * The signed-in user's session token (empty for a guest).
 */
class UserRepository(private val preferences: PrivatePreferencesWrapper) {
    fun token(): String = preferences.getString(TOKEN, "")

    fun setToken(token: String) = preferences.putString(TOKEN, token)

    companion object {
        const val TOKEN = "user_token"
    }
}
