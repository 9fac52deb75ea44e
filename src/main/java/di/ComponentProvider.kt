package di

import componentholder.ComponentHolder
import javax.inject.Provider

/**
 * The Application as the screens' registry: each screen looks up its component factory here by
 * the factory's class.
 */
interface ComponentProvider {
    val dependencies: Map<Class<out ComponentHolder>, Provider<ComponentHolder>>
}
