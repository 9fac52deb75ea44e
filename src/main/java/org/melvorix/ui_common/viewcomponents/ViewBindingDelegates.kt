package org.melvorix.ui_common.viewcomponents

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's binding, inflated by [inflate] with the fragment's inflater on first use (for a
 * dialog, while it builds its content view).
 */
fun <VB : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> VB): ReadOnlyProperty<Fragment, VB> {
    val binding = lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }
    return ReadOnlyProperty { _, _ -> binding.value }
}
