package org.melvorix.ui_common.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/** The request key of a fragment result that carries a value of type [T] under the same name. */
abstract class FragmentResultKey<T>(val name: String)

fun <T> FragmentManager.sendFragmentResult(key: FragmentResultKey<T>, value: T) {
    setFragmentResult(key.name, bundleOf(key.name to value))
}
