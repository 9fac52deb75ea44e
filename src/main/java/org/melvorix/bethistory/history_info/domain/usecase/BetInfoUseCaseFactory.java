/*
 * Supplies BetInfoUseCase objects to Dagger. create wraps a BetInfoRepository provider, and each
 * get call reads one repository from it and passes it to newInstance, which calls the use-case
 * constructor.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;

import betinfo.BetInfoRepository;
import javax.inject.Provider;

public final class BetInfoUseCaseFactory implements Factory<BetInfoUseCase> {
    public final Provider<BetInfoRepository> betInfoRepositoryProvider;

    public BetInfoUseCaseFactory(Provider<BetInfoRepository> provider) {
        this.betInfoRepositoryProvider = provider;
    }

    @Override
    public BetInfoUseCase get() {
        // Looks the provider up on every call; whether use cases share a repository depends on the
        // provider's scope.
        return newInstance(this.betInfoRepositoryProvider.get());
    }

    public static BetInfoUseCaseFactory create(Provider<BetInfoRepository> provider) {
        return new BetInfoUseCaseFactory(provider);
    }

    public static BetInfoUseCase newInstance(BetInfoRepository betInfoRepository) {
        return new BetInfoUseCase(betInfoRepository);
    }
}
