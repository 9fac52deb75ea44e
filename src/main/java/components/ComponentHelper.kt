package components

import androidx.fragment.app.Fragment
import dependencies.fragmentDependencies
import javax.inject.Provider

object ComponentHelper {
    /** The component factories that [fragment] can reach. */
    fun dependencies(fragment: Fragment): Map<Class<*>, Provider<*>> = fragmentDependencies(fragment)
}
