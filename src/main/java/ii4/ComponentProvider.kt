package ii4

import androidx.fragment.app.Fragment
import javax.inject.Provider
import org.melvorix.ui_common.router.AppRouter

/** The Application's registry of screen component factories, by the factory's class. */
interface ComponentProvider {
    fun getDependencies(): Map<Class<*>, Provider<*>>
}

/** The router a screen navigates with. */
object RouterProvider {
    fun getRouter(fragment: Fragment): AppRouter = di.getRouter(fragment)
}
