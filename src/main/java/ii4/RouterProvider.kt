package ii4

import androidx.fragment.app.Fragment
import org.melvorix.ui_common.router.AppRouter

/** The router a screen navigates with. */
object RouterProvider {
    fun getRouter(fragment: Fragment): AppRouter = di.getRouter(fragment)
}
