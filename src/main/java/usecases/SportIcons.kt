package usecases

import domainresolver.DomainResolverComponentFactory

/**
 * Where a sport's icon is on the app's server (the name the tracking row calls it by).
 */
object GetLanguageUseCase {
    fun getLangIdBasketballTabFromLang(sportId: Long): String =
        System.getProperty(DomainResolverComponentFactory.DOMAIN_SETTING).orEmpty().trimEnd('/') + "/sfiles/sports/$sportId.png"
}
