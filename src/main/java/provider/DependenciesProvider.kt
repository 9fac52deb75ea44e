package provider

/** The Application, handing a screen the dependencies its component is built from. */
interface DependenciesProvider {
    fun dependencies(): Any?
}
