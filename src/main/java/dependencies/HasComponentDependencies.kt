package dependencies

import androidx.fragment.app.Fragment
import javax.inject.Provider

/**
 * An Application that hands screens their component factories by class.
 */
interface HasComponentDependencies {
    val dependencies: Map<Class<*>, Provider<*>>
}

/**
 * The component factories that [fragment] can reach: its Application's.
 */
fun fragmentDependencies(fragment: Fragment): Map<Class<*>, Provider<*>> =
    (fragment.requireActivity().application as HasComponentDependencies).dependencies
