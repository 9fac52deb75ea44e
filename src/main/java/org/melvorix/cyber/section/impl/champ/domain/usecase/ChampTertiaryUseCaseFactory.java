/*
 * Supplies ChampTertiaryUseCase to the dagger graph from a single ChampRepository provider. get
 * resolves the provider once per call and builds a fresh use case through newInstance. create and
 * newInstance allow building without the constructor or without a provider.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class ChampTertiaryUseCaseFactory implements Factory<ChampTertiaryUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public ChampTertiaryUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChampTertiaryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ChampTertiaryUseCaseFactory create(Provider<ChampRepository> provider) {
        return new ChampTertiaryUseCaseFactory(provider);
    }

    public static ChampTertiaryUseCase newInstance(ChampRepository repository) {
        return new ChampTertiaryUseCase(repository);
    }
}
