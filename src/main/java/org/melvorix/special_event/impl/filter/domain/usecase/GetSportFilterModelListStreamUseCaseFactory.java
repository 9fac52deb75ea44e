/*
 * Builds GetSportFilterModelListStreamUseCase for Dagger from a SportFilterRepository provider and
 * a SportRepository provider. get() resolves both and delegates to newInstance, the single
 * constructor call. create only wraps the providers without resolving them, so nothing is built
 * until get() runs.
 */
package org.melvorix.special_event.impl.filter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import sports.SportRepository;

import sportfilter.SportFilterRepository;

public final class GetSportFilterModelListStreamUseCaseFactory implements Factory<GetSportFilterModelListStreamUseCase> {
    public final Provider<SportFilterRepository> sportFilterRepositoryProvider;
    /**
     * Named for settings but typed as SportRepository; it fills the second constructor slot, after
     * the filter repository.
     */
    public final Provider<SportRepository> sportFilterSettingsProvider;

    public GetSportFilterModelListStreamUseCaseFactory(Provider<SportFilterRepository> sportFilterRepositoryProvider, Provider<SportRepository> sportFilterSettingsProvider) {
        this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
        this.sportFilterSettingsProvider = sportFilterSettingsProvider;
    }

    @Override
    public GetSportFilterModelListStreamUseCase get() {
        // Each call creates a fresh use case; whether its repositories are shared with other
        // objects depends on how the providers are scoped.
        return newInstance(this.sportFilterRepositoryProvider.get(), this.sportFilterSettingsProvider.get());
    }

    public static GetSportFilterModelListStreamUseCaseFactory create(Provider<SportFilterRepository> sportFilterRepositoryProvider, Provider<SportRepository> sportFilterSettingsProvider) {
        return new GetSportFilterModelListStreamUseCaseFactory(sportFilterRepositoryProvider, sportFilterSettingsProvider);
    }

    public static GetSportFilterModelListStreamUseCase newInstance(SportFilterRepository sportFilterRepository, SportRepository sportFilterSettings) {
        return new GetSportFilterModelListStreamUseCase(sportFilterRepository, sportFilterSettings);
    }
}
