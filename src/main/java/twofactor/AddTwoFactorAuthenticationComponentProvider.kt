/*
 * Stores the security feature and dependencies module so the add-two-factor component can be built
 * later, once a router is available.
 */
package twofactor

import di.ComponentHolder
import org.melvorix.ui_common.router.AppRouter
import security.SecurityFeature

internal class AddTwoFactorAuthenticationComponentProvider(
    private val securityFeature: SecurityFeature,
    private val addTwoFactorAuthenticationDependenciesModule: AddTwoFactorAuthenticationDependenciesModule,
) : ComponentHolder {
    /**
     * Each call builds a new component through the Dagger factory, passing the stored values and
     * the given router in the order Factory.create declares.
     */
    fun createComponent(baseOneXRouter: AppRouter) = DaggerAddTwoFactorAuthenticationComponent
        .factory()
        .create(
            securityFeature,
            addTwoFactorAuthenticationDependenciesModule,
            baseOneXRouter,
        )
}
