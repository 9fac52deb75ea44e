package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;

import sport.SportRepository;

/**
 * Same shape as CheckIsCyberSportUseCaseFactory, but builds CyberSportUseCase. The SportRepository
 * is read through this factory's own provider and resolved again on each get().
 */
public final class CyberSportUseCaseFactory implements Factory<CyberSportUseCase> {
    public final inject.Provider<SportRepository> sportRepositoryProvider;

    public CyberSportUseCaseFactory(inject.Provider<SportRepository> provider) {
        this.sportRepositoryProvider = provider;
    }

    @Override
    public CyberSportUseCase get() {
        return newInstance(this.sportRepositoryProvider.get());
    }

    public static CyberSportUseCaseFactory create(inject.Provider<SportRepository> provider) {
        return new CyberSportUseCaseFactory(provider);
    }

    public static CyberSportUseCase newInstance(SportRepository sportRepository) {
        return new CyberSportUseCase(sportRepository);
    }
}
