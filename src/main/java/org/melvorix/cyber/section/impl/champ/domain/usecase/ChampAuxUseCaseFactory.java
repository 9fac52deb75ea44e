/*
 * Supplies GetMarketExpandButtonStateStreamUseCase to the dagger graph from one ChampRepository
 * provider. get resolves that provider and calls newInstance, so each call creates a new use case.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class ChampAuxUseCaseFactory implements Factory<GetMarketExpandButtonStateStreamUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public ChampAuxUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a GetMarketExpandButtonStateStreamUseCase, the type fixed by the Factory parameter
     * above, not a type named after this class.
     */
    @Override
    public GetMarketExpandButtonStateStreamUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ChampAuxUseCaseFactory create(Provider<ChampRepository> provider) {
        return new ChampAuxUseCaseFactory(provider);
    }

    public static GetMarketExpandButtonStateStreamUseCase newInstance(ChampRepository repository) {
        return new GetMarketExpandButtonStateStreamUseCase(repository);
    }
}
