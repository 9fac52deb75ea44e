package di

import androidx.fragment.app.Fragment
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.router.RouterHolder

object AppRouterHelper {
    /**
     * The router of the tab that shows [fragment]; the app-wide router when its activity shows no
     * tab.
     */
    fun getRouter(fragment: Fragment): AppRouter =
        (fragment.requireActivity() as? ApplicationActivity)?.router ?: RouterHolder.appRouter
}
