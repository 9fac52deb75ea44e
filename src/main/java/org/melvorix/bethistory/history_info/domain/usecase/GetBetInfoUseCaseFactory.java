/*
 * Supplies GetBetInfoUseCase objects to Dagger. create wraps a BetInfoRepository provider, and
 * each get call reads one repository from it and forwards it to newInstance, which calls the
 * use-case constructor.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;

import betinfo.BetInfoRepository;
import javax.inject.Provider;

public final class GetBetInfoUseCaseFactory implements Factory<GetBetInfoUseCase> {
    public final Provider<BetInfoRepository> betInfoRepositoryProvider;

    public GetBetInfoUseCaseFactory(Provider<BetInfoRepository> provider) {
        this.betInfoRepositoryProvider = provider;
    }

    @Override
    public GetBetInfoUseCase get() {
        // Looks the provider up on every call; whether use cases share a repository depends on
        // that provider's scope.
        return newInstance(this.betInfoRepositoryProvider.get());
    }

    public static GetBetInfoUseCaseFactory create(Provider<BetInfoRepository> provider) {
        return new GetBetInfoUseCaseFactory(provider);
    }

    public static GetBetInfoUseCase newInstance(BetInfoRepository betInfoRepository) {
        return new GetBetInfoUseCase(betInfoRepository);
    }
}
