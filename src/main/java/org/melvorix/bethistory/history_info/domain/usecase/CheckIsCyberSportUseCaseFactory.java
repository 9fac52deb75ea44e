/*
 * Supplies CheckIsCyberSportUseCase objects to Dagger. create stores a SportRepository provider,
 * and each get call reads one repository from it and hands it to newInstance, which calls the
 * use-case constructor.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import sport.SportRepository;

public final class CheckIsCyberSportUseCaseFactory implements Factory<CheckIsCyberSportUseCase> {
    public final Provider<SportRepository> sportRepositoryProvider;

    public CheckIsCyberSportUseCaseFactory(Provider<SportRepository> provider) {
        this.sportRepositoryProvider = provider;
    }

    @Override
    public CheckIsCyberSportUseCase get() {
        return newInstance(this.sportRepositoryProvider.get());
    }

    public static CheckIsCyberSportUseCaseFactory create(Provider<SportRepository> provider) {
        return new CheckIsCyberSportUseCaseFactory(provider);
    }

    /**
     * Can be called directly with a repository already in hand, bypassing the provider.
     */
    public static CheckIsCyberSportUseCase newInstance(SportRepository sportRepository) {
        return new CheckIsCyberSportUseCase(sportRepository);
    }
}
