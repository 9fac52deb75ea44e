/*
 * Stores the resource manager and builds a new authenticator component on each call, pairing it
 * with the auth string passed to createComponent.
 */
package twofactor

import di.ComponentHolder
import resources.ResourceManager

class AuthenticatorComponentProvider(
    private val resourceManager: ResourceManager,
) : ComponentHolder {
    fun createComponent(
        authString: String,
    ) = DaggerAuthenticatorComponent
        .factory()
        .create(
            authString,
            resourceManager,
        )
}
