/*
 * Dagger Factory that turns a SportFilterRepository provider into SportFilterStreamUseCase
 * instances, one per get() call, by way of newInstance.
 */
package org.melvorix.special_event.impl.filter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import sportfilter.SportFilterRepository;

public final class SportFilterStreamUseCaseFactory implements Factory<SportFilterStreamUseCase> {
    public final Provider<SportFilterRepository> sportFilterRepositoryProvider;

    public SportFilterStreamUseCaseFactory(Provider<SportFilterRepository> sportFilterRepositoryProvider) {
        this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
    }

    @Override
    public SportFilterStreamUseCase get() {
        // The provider is resolved here rather than in the constructor, so the repository is not
        // requested until a use case is actually needed.
        return newInstance(this.sportFilterRepositoryProvider.get());
    }

    public static SportFilterStreamUseCaseFactory create(Provider<SportFilterRepository> sportFilterRepositoryProvider) {
        return new SportFilterStreamUseCaseFactory(sportFilterRepositoryProvider);
    }

    /**
     * Static entry point that lets generated code build the use case from a repository that has
     * already been resolved.
     */
    public static SportFilterStreamUseCase newInstance(SportFilterRepository sportFilterRepository) {
        return new SportFilterStreamUseCase(sportFilterRepository);
    }
}
