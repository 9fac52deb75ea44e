package settings

import domainresolver.DomainResolverComponent

/** The API domain in force now. */
class GetServiceUseCase(private val domainResolverComponent: DomainResolverComponent) {
    operator fun invoke(): String = domainResolverComponent.domain()
}
