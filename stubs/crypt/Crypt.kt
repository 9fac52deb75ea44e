// Stand-in for the native crypto library: its provider carries the app's id settings and keys.
package crypt

import android.content.Context
import cryptdeps.CryptCallbackHolder
import org.melvorix.client.one.secret.api.Keys
import secret.SecretConfigProvider

class CryptProvider(val config: SecretConfigProvider, val keys: Keys)

interface CryptComponent {
    fun cryptProvider(): CryptProvider
}

interface CryptDependencies

object CryptComponentFactory {
    fun factory(): Factory = Factory()

    class Factory {
        fun create(
            applicationId: String,
            whence: Int,
            config: SecretConfigProvider,
            keys: Keys,
            context: Context,
            callbackHolder: CryptCallbackHolder,
        ): CryptComponent = object : CryptComponent {
            private val provider = CryptProvider(config, keys)
            override fun cryptProvider() = provider
        }
    }
}
