/*
 * Supplies ChampUseCase to the dagger graph from one ChampRepository provider. get resolves it and
 * calls newInstance, so a new use case is built on each call. newInstance alone builds one from a
 * repository already in hand.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class ChampUseCaseFactory implements Factory<ChampUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public ChampUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChampUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ChampUseCaseFactory create(Provider<ChampRepository> provider) {
        return new ChampUseCaseFactory(provider);
    }

    public static ChampUseCase newInstance(ChampRepository repository) {
        return new ChampUseCase(repository);
    }
}
