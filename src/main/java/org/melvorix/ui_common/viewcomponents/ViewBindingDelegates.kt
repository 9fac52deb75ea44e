package org.melvorix.ui_common.viewcomponents

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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

/**
 * The binding of the fragment's current view, made by [bind] on first use after the view is
 * created; it is let go when the view is destroyed, and a new view gets a new binding.
 */
@JvmName("viewBindingOfView")
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> {
    var binding: VB? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        binding?.takeIf { it.root === view } ?: bind(view).also { created ->
            binding = created
            fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && binding === created) binding = null
            })
        }
    }
}
