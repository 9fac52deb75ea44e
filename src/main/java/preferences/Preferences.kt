/*
 * Opens named private preference files and wraps them in typed get and put calls; the private and
 * public wrappers differ only in the file they open. The initializer writes a random install id
 * into the private file once, and later runs keep it.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * Opens the app's preference files.
 */
class PreferencesFactory(private val context: Context) {
    /**
     * Android caches preferences per name, so each call with the same name returns the same shared
     * instance.
     */
    fun create(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/**
 * A preference file read and written by key.
 */
open class PreferencesWrapper(private val preferences: SharedPreferences) {
    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)
    /**
     * apply updates memory at once and writes to disk in the background, so a read right after it
     * sees the new value.
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * SharedPreferences holds listeners only weakly, so the caller must keep its own reference or
     * the listener may stop firing.
     */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
}

/** The user's own settings and session. */
class PrivatePreferencesWrapper(factory: PreferencesFactory) : PreferencesWrapper(factory.create("private_prefs"))

/** Settings that stay across accounts. */
class PublicPreferencesWrapper(factory: PreferencesFactory) : PreferencesWrapper(factory.create("public_prefs"))

/**
 * First-run set-up of the private preferences: the app's install id, kept from then on.
 */
class PrivatePreferencesInitializer(
    context: Context,
    private val preferences: PrivatePreferencesWrapper,
    factory: PreferencesFactory,
) {
    /**
     * Calling it again does nothing, because the contains check keeps the first id. Renaming
     * APP_GUID would give every install a new id.
     */
    fun initialize() {
        if (!preferences.contains(APP_GUID)) {
            preferences.putString(APP_GUID, UUID.randomUUID().toString())
        }
    }

    companion object {
        const val APP_GUID = "app_guid"
    }
}
