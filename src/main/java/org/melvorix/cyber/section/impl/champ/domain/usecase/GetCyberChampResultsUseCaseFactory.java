/*
 * Supplies GetCyberChampResultsUseCase to the dagger graph from a single ChampRepository provider.
 * get resolves it once per call and builds a new use case through newInstance. create mirrors the
 * constructor, and newInstance works with a repository already in hand.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class GetCyberChampResultsUseCaseFactory implements Factory<GetCyberChampResultsUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public GetCyberChampResultsUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCyberChampResultsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetCyberChampResultsUseCaseFactory create(Provider<ChampRepository> provider) {
        return new GetCyberChampResultsUseCaseFactory(provider);
    }

    public static GetCyberChampResultsUseCase newInstance(ChampRepository repository) {
        return new GetCyberChampResultsUseCase(repository);
    }
}
