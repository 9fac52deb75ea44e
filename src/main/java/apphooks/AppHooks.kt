package apphooks

import org.melvorix.ui_common.router.AppRouter

/**
 * What the Application offers its activities: the app router and the start of its services.
 */
interface AppHooks {
    fun router(): AppRouter

    fun initAppServices()
}
