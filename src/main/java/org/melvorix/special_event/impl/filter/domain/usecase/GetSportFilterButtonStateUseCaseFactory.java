/*
 * Supplies GetSportFilterButtonStateUseCase to Dagger through the Factory interface by wrapping a
 * single SportFilterRepository provider.
 */
package org.melvorix.special_event.impl.filter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import sportfilter.SportFilterRepository;

public final class GetSportFilterButtonStateUseCaseFactory implements Factory<GetSportFilterButtonStateUseCase> {
    public final Provider<SportFilterRepository> sportFilterRepositoryProvider;

    public GetSportFilterButtonStateUseCaseFactory(Provider<SportFilterRepository> sportFilterRepositoryProvider) {
        this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
    }

    @Override
    public GetSportFilterButtonStateUseCase get() {
        // The repository is fetched from the provider on each get() call. Each call therefore
        // builds a new use case, while the repository instance it receives depends on that
        // provider's scoping.
        return newInstance(this.sportFilterRepositoryProvider.get());
    }

    public static GetSportFilterButtonStateUseCaseFactory create(Provider<SportFilterRepository> sportFilterRepositoryProvider) {
        return new GetSportFilterButtonStateUseCaseFactory(sportFilterRepositoryProvider);
    }

    /**
     * The direct construction path, also used by get(), so it must be kept in step with the use
     * case constructor.
     */
    public static GetSportFilterButtonStateUseCase newInstance(SportFilterRepository sportFilterRepository) {
        return new GetSportFilterButtonStateUseCase(sportFilterRepository);
    }
}
