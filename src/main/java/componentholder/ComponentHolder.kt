package componentholder

/**
 * A screen's or service's component factory, registered with the Application by its class.
 */
interface ComponentHolder

interface ComponentProvider {
    fun provideComponent(): Any
}

interface MultiComponentProvider
