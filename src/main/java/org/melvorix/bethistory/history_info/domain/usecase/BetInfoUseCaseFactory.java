package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;

import betinfo.BetInfoRepository;

/**
 * Single-dependency factory. Every get() pulls a BetInfoRepository from the provider and wraps it
 * in a new BetInfoUseCase.
 */
public final class BetInfoUseCaseFactory implements Factory<BetInfoUseCase> {
    public final inject.Provider<BetInfoRepository> betInfoRepositoryProvider;

    public BetInfoUseCaseFactory(inject.Provider<BetInfoRepository> provider) {
        this.betInfoRepositoryProvider = provider;
    }

    @Override
    public BetInfoUseCase get() {
        return newInstance(this.betInfoRepositoryProvider.get());
    }

    public static BetInfoUseCaseFactory create(inject.Provider<BetInfoRepository> provider) {
        return new BetInfoUseCaseFactory(provider);
    }

    /**
     * Usable directly, without going through a provider.
     */
    public static BetInfoUseCase newInstance(BetInfoRepository betInfoRepository) {
        return new BetInfoUseCase(betInfoRepository);
    }
}
