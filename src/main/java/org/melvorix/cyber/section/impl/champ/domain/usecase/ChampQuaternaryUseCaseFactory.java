/*
 * Supplies ChampQuaternaryUseCase to the dagger graph from a single ChampRepository provider. get
 * resolves the provider and calls newInstance, so every call yields a new use case. create and
 * newInstance let callers skip the constructor or the provider.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class ChampQuaternaryUseCaseFactory implements Factory<ChampQuaternaryUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public ChampQuaternaryUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChampQuaternaryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ChampQuaternaryUseCaseFactory create(Provider<ChampRepository> provider) {
        return new ChampQuaternaryUseCaseFactory(provider);
    }

    public static ChampQuaternaryUseCase newInstance(ChampRepository repository) {
        return new ChampQuaternaryUseCase(repository);
    }
}
