/*
 * Builds a MainCallbackComponent by passing the given AppRouter to the Dagger-generated component
 * factory.
 */
package app.callback

import di.ComponentHolder
import org.melvorix.ui_common.router.AppRouter

class MainCallbackComponentProvider : ComponentHolder {
    fun create(router: AppRouter): MainCallbackComponent {
        return DaggerMainCallbackComponent.factory().create(router)
    }
}
