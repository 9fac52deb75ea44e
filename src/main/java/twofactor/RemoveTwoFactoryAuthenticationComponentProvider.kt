/*
 * Stores the remove-two-factor dependencies module and builds its component once a router is
 * supplied.
 */
package twofactor

import di.ComponentHolder
import org.melvorix.ui_common.router.AppRouter

internal class RemoveTwoFactoryAuthenticationComponentProvider(
    private val removeTwoFactoryAuthenticationDependenciesModule: RemoveTwoFactoryAuthenticationDependenciesModule,
) : ComponentHolder {
    /**
     * A new component is created on each call, and only the router can differ between calls.
     */
    fun createComponent(router: AppRouter) = DaggerRemoveTwoFactoryAuthenticationComponent
        .factory()
        .create(
            removeTwoFactoryAuthenticationDependenciesModule,
            router,
        )
}
