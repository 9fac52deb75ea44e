package arguments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment's Int argument under [key]; 0 until one is set. Setting it creates the arguments if needed. */
class BundleInt(private val key: String) : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int = thisRef.arguments?.getInt(key) ?: 0

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) = thisRef.args().putInt(key, value)
}

/** A fragment's Long argument under [key]; 0 until one is set. */
class BundleLong(private val key: String) : ReadWriteProperty<Fragment, Long> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long = thisRef.arguments?.getLong(key) ?: 0L

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long) = thisRef.args().putLong(key, value)
}

/** A fragment's String argument under [key]; empty until one is set. */
class BundleString(private val key: String) : ReadWriteProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String = thisRef.arguments?.getString(key).orEmpty()

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) = thisRef.args().putString(key, value)
}

private fun Fragment.args(): Bundle = arguments ?: Bundle().also { arguments = it }

/** A fragment's Boolean argument under [key]; false until one is set. */
class BundleBoolean(private val key: String) : ReadWriteProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean = thisRef.arguments?.getBoolean(key) ?: false

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) = thisRef.args().putBoolean(key, value)
}
