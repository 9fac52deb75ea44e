/*
 * Declares a component that injects into MainCallbackFragment, plus a factory that builds it from
 * an AppRouter.
 */
package app.callback

import org.melvorix.callback.impl.presentation.main.MainCallbackFragment
import org.melvorix.ui_common.router.AppRouter

interface MainCallbackComponent {
    fun inject(fragment: MainCallbackFragment)

    interface Factory {
        fun create(router: AppRouter): MainCallbackComponent
    }
}
