/*
 * Supplies GetWebTokenUseCase objects to the Dagger graph: get() reads a TokenRefresher and a
 * BannersInteractor from the two stored providers and passes them to newInstance, which calls the
 * use case constructor. Every get() builds a new use case object, and its dependencies are shared
 * only if the providers return the same instances.
 */
package org.melvorix.rules.impl.domain.usecases;

import com.onex.domain.info.banners.BannersInteractor;
import com.melvorix.onexuser.domain.managers.TokenRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebTokenUseCaseFactory implements Factory<GetWebTokenUseCase> {
    public final Provider<BannersInteractor> bannersProvider;
    public final Provider<TokenRefresher> tokenRefresherProvider;

    public GetWebTokenUseCaseFactory(Provider<TokenRefresher> provider, Provider<BannersInteractor> provider2) {
        this.tokenRefresherProvider = provider;
        this.bannersProvider = provider2;
    }

    public static GetWebTokenUseCaseFactory create(Provider<TokenRefresher> provider, Provider<BannersInteractor> provider2) {
        return new GetWebTokenUseCaseFactory(provider, provider2);
    }

    public static GetWebTokenUseCase newInstance(TokenRefresher tokenRefresher, BannersInteractor bannersInteractor) {
        return new GetWebTokenUseCase(tokenRefresher, bannersInteractor);
    }

    @Override
    public GetWebTokenUseCase get() {
        // Arguments follow the use case constructor, refresher first and then banners, which is
        // the order create and the constructor take.
        return newInstance(this.tokenRefresherProvider.get(), this.bannersProvider.get());
    }
}
