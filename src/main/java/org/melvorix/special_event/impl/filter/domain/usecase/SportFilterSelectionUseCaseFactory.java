/*
 * Dagger Factory for SportFilterSelectionUseCase. It holds one SportFilterRepository provider and
 * builds a new use case on each get() call by delegating to newInstance.
 */
package org.melvorix.special_event.impl.filter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import sportfilter.SportFilterRepository;

public final class SportFilterSelectionUseCaseFactory implements Factory<SportFilterSelectionUseCase> {
    public final Provider<SportFilterRepository> sportFilterRepositoryProvider;

    public SportFilterSelectionUseCaseFactory(Provider<SportFilterRepository> sportFilterRepositoryProvider) {
        this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
    }

    @Override
    public SportFilterSelectionUseCase get() {
        return newInstance(this.sportFilterRepositoryProvider.get());
    }

    /**
     * Only stores the provider; no repository is requested until get() is called.
     */
    public static SportFilterSelectionUseCaseFactory create(Provider<SportFilterRepository> sportFilterRepositoryProvider) {
        return new SportFilterSelectionUseCaseFactory(sportFilterRepositoryProvider);
    }

    /**
     * The one place the use case constructor is called, so any constructor change needs a matching
     * edit here.
     */
    public static SportFilterSelectionUseCase newInstance(SportFilterRepository sportFilterRepository) {
        return new SportFilterSelectionUseCase(sportFilterRepository);
    }
}
