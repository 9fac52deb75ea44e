/*
 * Creates GetAllSportFilterStreamUseCase instances for Dagger. get() takes one
 * SportFilterRepository and one SportRepository from the stored providers and passes them, in that
 * order, to newInstance, which calls the constructor. The static create and newInstance let
 * generated graph code build either the factory or the use case directly.
 */
package org.melvorix.special_event.impl.filter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import sports.SportRepository;

import sportfilter.SportFilterRepository;

public final class GetAllSportFilterStreamUseCaseFactory implements Factory<GetAllSportFilterStreamUseCase> {
    public final Provider<SportFilterRepository> sportFilterRepositoryProvider;
    /**
     * Despite its name this provider yields a SportRepository, which becomes the use case's second
     * constructor argument, after the filter repository.
     */
    public final Provider<SportRepository> sportFilterSettingsProvider;

    public GetAllSportFilterStreamUseCaseFactory(Provider<SportFilterRepository> sportFilterRepositoryProvider, Provider<SportRepository> sportFilterSettingsProvider) {
        this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
        this.sportFilterSettingsProvider = sportFilterSettingsProvider;
    }

    @Override
    public GetAllSportFilterStreamUseCase get() {
        return newInstance(this.sportFilterRepositoryProvider.get(), this.sportFilterSettingsProvider.get());
    }

    public static GetAllSportFilterStreamUseCaseFactory create(Provider<SportFilterRepository> sportFilterRepositoryProvider, Provider<SportRepository> sportFilterSettingsProvider) {
        return new GetAllSportFilterStreamUseCaseFactory(sportFilterRepositoryProvider, sportFilterSettingsProvider);
    }

    public static GetAllSportFilterStreamUseCase newInstance(SportFilterRepository sportFilterRepository, SportRepository sportFilterSettings) {
        return new GetAllSportFilterStreamUseCase(sportFilterRepository, sportFilterSettings);
    }
}
