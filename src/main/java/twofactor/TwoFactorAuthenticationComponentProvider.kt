/*
 * Stores the two-factor dependencies module and authorization feature, and builds the matching
 * component once the caller supplies a router.
 */
package twofactor

import authorization.AuthorizationFeature
import di.ComponentHolder
import org.melvorix.ui_common.router.AppRouter

internal class TwoFactorAuthenticationComponentProvider(
    private val twoFactorAuthenticationDependenciesModule: TwoFactorAuthenticationDependenciesModule,
    private val authorizationFeature: AuthorizationFeature,
) : ComponentHolder {
    /**
     * Each call returns a new component, and the argument order must follow
     * TwoFactorAuthenticationComponent.Factory.create.
     */
    fun createComponent(router: AppRouter) = DaggerTwoFactorAuthenticationComponent
        .factory()
        .create(
            twoFactorAuthenticationDependenciesModule,
            authorizationFeature,
            router,
        )
}
