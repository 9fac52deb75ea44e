package di

import componentholder.ComponentHolder
import javax.inject.Provider

/**
 * The Application's registry of feature factories, looked up by the factory's class.
 */
interface HasFeatureFactories {
    fun featureFactories(): Map<Class<out ComponentHolder>, Provider<ComponentHolder>>
}
