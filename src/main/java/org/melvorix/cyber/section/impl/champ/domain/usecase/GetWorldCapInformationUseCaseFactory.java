/*
 * Supplies GetWorldCapInformationUseCase to the dagger graph from one ChampRepository provider.
 * get resolves that provider on every call and passes the repository to newInstance, which builds
 * a new use case. create mirrors the constructor, and newInstance works without a provider.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import provider.Provider;

public final class GetWorldCapInformationUseCaseFactory implements Factory<GetWorldCapInformationUseCase> {
    public final Provider<ChampRepository> repositoryProvider;

    public GetWorldCapInformationUseCaseFactory(Provider<ChampRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetWorldCapInformationUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetWorldCapInformationUseCaseFactory create(Provider<ChampRepository> provider) {
        return new GetWorldCapInformationUseCaseFactory(provider);
    }

    public static GetWorldCapInformationUseCase newInstance(ChampRepository repository) {
        return new GetWorldCapInformationUseCase(repository);
    }
}
