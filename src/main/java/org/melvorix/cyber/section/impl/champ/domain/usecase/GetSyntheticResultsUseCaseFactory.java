/*
 * Supplies GetSyntheticResultsUseCase to the dagger graph from three providers: a ChampRepository,
 * a PrivatePreferencesWrapper and a LocaleInteractor. On each call, get resolves all three and
 * hands them to newInstance, which passes them to the use case constructor in that order, so every
 * call yields a new use case.
 */
package org.melvorix.cyber.section.impl.champ.domain.usecase;

import champdata.ChampRepository;

import dagger.internal.Factory;

import synthetics.LocaleInteractor;
import synthetics.PrivatePreferencesWrapper;

import provider.Provider;

public final class GetSyntheticResultsUseCaseFactory implements Factory<GetSyntheticResultsUseCase> {
    public final Provider<ChampRepository> repositoryProvider;
    public final Provider<PrivatePreferencesWrapper> synthetic1Provider;
    public final Provider<LocaleInteractor> synthetic2Provider;

    public GetSyntheticResultsUseCaseFactory(Provider<ChampRepository> repositoryProvider, Provider<PrivatePreferencesWrapper> synthetic1Provider, Provider<LocaleInteractor> synthetic2Provider) {
        this.repositoryProvider = repositoryProvider;
        this.synthetic1Provider = synthetic1Provider;
        this.synthetic2Provider = synthetic2Provider;
    }

    /**
     * Each of the three providers is asked for a value once per call; the factory keeps no use
     * case between calls.
     */
    @Override
    public GetSyntheticResultsUseCase get() {
        return newInstance(this.repositoryProvider.get(), this.synthetic1Provider.get(), this.synthetic2Provider.get());
    }

    public static GetSyntheticResultsUseCaseFactory create(Provider<ChampRepository> repositoryProvider, Provider<PrivatePreferencesWrapper> synthetic1Provider, Provider<LocaleInteractor> synthetic2Provider) {
        return new GetSyntheticResultsUseCaseFactory(repositoryProvider, synthetic1Provider, synthetic2Provider);
    }

    /**
     * Usable without providers when the three dependencies are already resolved; they reach the
     * constructor in the order given.
     */
    public static GetSyntheticResultsUseCase newInstance(ChampRepository repository, PrivatePreferencesWrapper synthetic1, LocaleInteractor synthetic2) {
        return new GetSyntheticResultsUseCase(repository, synthetic1, synthetic2);
    }
}
