// Stand-in API type of the domain-resolver library: how it reaches the app's graph.
package domainresolverdeps

import domainresolver.DomainResolverDependencies

fun interface DomainCallbackHolder {
    fun dependencies(): DomainResolverDependencies
}
