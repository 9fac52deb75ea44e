package preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The preference under [key] as [read] gives it now, then again on each change of it. */
fun <T> PreferencesWrapper.observe(key: String, read: () -> T): Flow<T> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed -> if (changed == key) trySend(read()) }
    registerListener(listener)
    send(read())
    awaitClose { unregisterListener(listener) }
}
