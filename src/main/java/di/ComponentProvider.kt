package di

import androidx.fragment.app.Fragment
import javax.inject.Provider
import org.melvorix.ui_common.router.AppRouter

/**
 * The Application's registry of screen component factories, looked up by the factory's class.
 */
interface ComponentProvider {
    fun componentFactories(): Map<Class<*>, Provider<*>>

    /** The same registry, as the screens that read it as a property (dependencies[...]) name it. */
    val dependencies: Map<Class<*>, Provider<*>> get() = componentFactories()
}

/**
 * The router a screen navigates with: its tab's, else the app's (see AppRouterHelper).
 */
fun getRouter(fragment: Fragment): AppRouter = AppRouterHelper.getRouter(fragment)

object ComponentUtils {
    fun getRouter(fragment: Fragment): AppRouter = di.getRouter(fragment)
}
