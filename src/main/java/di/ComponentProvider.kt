package di

import javax.inject.Provider

/**
 * What the Application offers the screens that build their own component: the factory of each
 * component, registered by the factory's class.
 */
interface ComponentProvider {
    fun componentFactories(): Map<Class<*>, Provider<*>>
}
