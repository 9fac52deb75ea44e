package usecases

import domainresolver.DomainResolverComponentFactory

/**
 * Where a sport's icon is on the app's server.
 */
object SportIcons {
    fun iconUrl(sportId: Long): String =
        System.getProperty(DomainResolverComponentFactory.DOMAIN_SETTING).orEmpty().trimEnd('/') + "/sfiles/sports/$sportId.png"
}
