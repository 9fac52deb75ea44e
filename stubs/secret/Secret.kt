// Stand-in for the native secret-keys library: it gives the app's id settings and a key store
// that holds no real keys.
package secret

import android.content.Context
import org.melvorix.client.one.secret.api.Keys
import secretdeps.SecretCallbackHolder
import secrete.SecreteFeatureProvider

class SecretConfigProvider(val applicationId: String, val whence: Int)

interface SecretComponent : SecreteFeatureProvider {
    fun configProvider(): SecretConfigProvider
    fun keys(): Keys
}

object SecretComponentFactory {
    fun factory(): Factory = Factory()

    class Factory {
        fun create(
            applicationId: String,
            whence: Int,
            context: Context,
            callbackHolder: SecretCallbackHolder,
        ): SecretComponent = object : SecretComponent {
            private val config = SecretConfigProvider(applicationId, whence)
            private val keys = Keys()
            override fun configProvider() = config
            override fun keys() = keys
        }
    }
}
