/*
 * Supplies CyberSportUseCase objects to Dagger. create stores a SportRepository provider, and each
 * get call reads one repository from it and passes it to newInstance, which calls the use-case
 * constructor.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import sport.SportRepository;

public final class CyberSportUseCaseFactory implements Factory<CyberSportUseCase> {
    public final Provider<SportRepository> sportRepositoryProvider;

    public CyberSportUseCaseFactory(Provider<SportRepository> provider) {
        this.sportRepositoryProvider = provider;
    }

    @Override
    public CyberSportUseCase get() {
        // Queries the provider on every call, so reuse of the repository follows the provider's
        // binding scope.
        return newInstance(this.sportRepositoryProvider.get());
    }

    public static CyberSportUseCaseFactory create(Provider<SportRepository> provider) {
        return new CyberSportUseCaseFactory(provider);
    }

    public static CyberSportUseCase newInstance(SportRepository sportRepository) {
        return new CyberSportUseCase(sportRepository);
    }
}
