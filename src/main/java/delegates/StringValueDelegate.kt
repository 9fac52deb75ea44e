/*
 * Stores a string in a fragment's arguments Bundle under key, so the value travels with those
 * arguments.
 */
package delegates

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment's string argument under [key]; "" while it has none. */
class StringValueDelegate(private val key: String) : ReadWriteProperty<Fragment, String> {

    /**
     * With no arguments or no such key, getString yields null, which orEmpty turns into "".
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
        thisRef.arguments?.getString(key).orEmpty()

    /**
     * Creates and sets an arguments Bundle on the first write, so later reads find the value.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putString(key, value)
    }
}
