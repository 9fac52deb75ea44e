/*
 * Supplies FetchWorldCapInformationUseCase to the dagger graph from a single ChampRepository
 * provider. Each get call resolves the provider and passes the repository to newInstance, which
 * constructs a new use case. create mirrors the constructor, and newInstance works without any
 * provider.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class FetchWorldCapInformationUseCaseFactory implements Factory<FetchWorldCapInformationUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public FetchWorldCapInformationUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FetchWorldCapInformationUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static FetchWorldCapInformationUseCaseFactory create(Provider<ChampRepository> provider) {
        return new FetchWorldCapInformationUseCaseFactory(provider);
    }

    public static FetchWorldCapInformationUseCase newInstance(ChampRepository repository) {
        return new FetchWorldCapInformationUseCase(repository);
    }
}
