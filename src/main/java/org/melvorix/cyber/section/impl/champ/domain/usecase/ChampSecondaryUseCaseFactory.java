/*
 * Supplies ChampSecondaryUseCase to the dagger graph from one ChampRepository provider. Each get
 * resolves that provider and passes the repository to newInstance, which constructs a new use
 * case. create and newInstance let callers skip the constructor or the provider.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class ChampSecondaryUseCaseFactory implements Factory<ChampSecondaryUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public ChampSecondaryUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChampSecondaryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ChampSecondaryUseCaseFactory create(Provider<ChampRepository> provider) {
        return new ChampSecondaryUseCaseFactory(provider);
    }

    public static ChampSecondaryUseCase newInstance(ChampRepository repository) {
        return new ChampSecondaryUseCase(repository);
    }
}
