package twofactor

import androidx.lifecycle.s0_2
import resources.ResourceManager

interface AuthenticatorComponent {

    fun getViewModelFactory(): s0_2.b_2

    fun interface Factory {

        /**
         * authString is bound for the life of the component, so a different string needs a new
         * component.
         */
        fun create(
            authString: String,

            resourceManager: ResourceManager,
        ): AuthenticatorComponent
    }
}
