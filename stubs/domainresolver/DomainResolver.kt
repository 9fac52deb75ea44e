// Stand-in for the domain-resolver library, which finds a working mirror of the app's server.
// Here the domain is a setting: the system property "app.domain" (the start command and the tests
// point it at the server stand-in on 127.0.0.1); unset, there is no domain.
package domainresolver

import crypt.CryptProvider
import domainresolverdeps.DomainCallbackHolder

interface DomainResolverComponent {
    fun domain(): String
}

interface DomainResolverDependencies

object DomainResolverComponentFactory {
    const val DOMAIN_SETTING = "app.domain"

    fun factory(): Factory = Factory()

    class Factory {
        fun create(
            applicationId: String,
            callbackHolder: DomainCallbackHolder,
            cryptProvider: CryptProvider,
        ): DomainResolverComponent = object : DomainResolverComponent {
            override fun domain(): String = System.getProperty(DOMAIN_SETTING).orEmpty()
        }
    }
}
