package org.melvorix.uikit.utils.delegates

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments under [key], so it survives recreation.
 */
class ArgumentDelegate<T>(private val key: String) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(key) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putAll(bundleOf(key to value))
    }
}

/**
 * The fragment's binding, inflated by [inflate] with the fragment's inflater on first use.
 */
fun <VB : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> VB): ReadOnlyProperty<Fragment, VB> {
    val binding = lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }
    return ReadOnlyProperty { _, _ -> binding.value }
}

/**
 * A Parcelable (or Serializable) fragment argument under [key].
 */
class BundleParcelable<T>(key: String) : ReadWriteProperty<Fragment, T> by ArgumentDelegate<T>(key)
