package di

import componentholder.ComponentHolder
import javax.inject.Provider

/**
 * The Application's registry of screen component factories, looked up by the factory's class.
 */
interface ComponentProvider {
    fun componentFactories(): Map<Class<out ComponentHolder>, Provider<ComponentHolder>>
}
