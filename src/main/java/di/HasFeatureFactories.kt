package di

import javax.inject.Provider

/**
 * The Application's registry of feature factories, looked up by the factory's class.
 */
interface HasFeatureFactories {
    fun featureFactories(): Map<Class<*>, Provider<*>>
}
