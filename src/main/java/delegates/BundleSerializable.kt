package delegates

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments under [key], so it outlives the fragment's
 * recreation; reading it before it is set is an error.
 */
class BundleSerializable<T>(private val key: String) : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        if (arguments == null || !arguments.containsKey(key)) error("No argument $key")
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        return arguments.getSerializable(key) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putSerializable(key, value as Serializable?)
    }
}
