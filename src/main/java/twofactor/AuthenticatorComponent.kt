/*
 * Describes a component built from an auth string and a resource manager that supplies a
 * ViewModelProvider.Factory for creating view models.
 */
package twofactor

import androidx.lifecycle.ViewModelProvider
import resources.ResourceManager

interface AuthenticatorComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    fun interface Factory {

        fun create(
            authString: String,

            resourceManager: ResourceManager,
        ): AuthenticatorComponent
    }
}
