/*
 * Supplies GetCyberChampDescriptionStreamUseCase to the dagger graph from one ChampRepository
 * provider. On every call, get resolves that provider and hands the repository to newInstance,
 * which builds a new use case. create mirrors the constructor, and newInstance lets callers build
 * the use case straight from a repository.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class GetCyberChampDescriptionStreamUseCaseFactory implements Factory<GetCyberChampDescriptionStreamUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public GetCyberChampDescriptionStreamUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCyberChampDescriptionStreamUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetCyberChampDescriptionStreamUseCaseFactory create(Provider<ChampRepository> provider) {
        return new GetCyberChampDescriptionStreamUseCaseFactory(provider);
    }

    public static GetCyberChampDescriptionStreamUseCase newInstance(ChampRepository repository) {
        return new GetCyberChampDescriptionStreamUseCase(repository);
    }
}
