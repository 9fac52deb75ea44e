package org.melvorix.special_event.impl.filter.domain.usecase;

import dagger.internal.Factory;

import tl.a_2;

import sportfilter.SportFilterRepository;

/**
 * Each get() builds a new SportFilterSelectionUseCase around the repository that
 * sportFilterRepositoryProvider returns at that moment.
 */
public final class SportFilterSelectionUseCaseFactory implements Factory<SportFilterSelectionUseCase> {
    public final a_2<SportFilterRepository> sportFilterRepositoryProvider;

    public SportFilterSelectionUseCaseFactory(a_2<SportFilterRepository> sportFilterRepositoryProvider) {
        this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
    }

    @Override
    public SportFilterSelectionUseCase get() {
        return newInstance(this.sportFilterRepositoryProvider.get());
    }

    public static SportFilterSelectionUseCaseFactory create(a_2<SportFilterRepository> sportFilterRepositoryProvider) {
        return new SportFilterSelectionUseCaseFactory(sportFilterRepositoryProvider);
    }

    /**
     * Builds the use case straight from a repository already in hand and skips the provider.
     */
    public static SportFilterSelectionUseCase newInstance(SportFilterRepository sportFilterRepository) {
        return new SportFilterSelectionUseCase(sportFilterRepository);
    }
}
