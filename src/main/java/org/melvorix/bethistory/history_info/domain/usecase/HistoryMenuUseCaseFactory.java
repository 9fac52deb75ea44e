/*
 * Supplies HistoryMenuUseCase objects to Dagger. create wraps a HistoryRepository provider, and
 * each get call reads one repository from it and forwards it to newInstance, which calls the
 * use-case constructor.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;

import history.HistoryRepository;
import javax.inject.Provider;

public final class HistoryMenuUseCaseFactory implements Factory<HistoryMenuUseCase> {
    public final Provider<HistoryRepository> historyRepositoryProvider;

    public HistoryMenuUseCaseFactory(Provider<HistoryRepository> provider) {
        this.historyRepositoryProvider = provider;
    }

    @Override
    public HistoryMenuUseCase get() {
        // Looks the provider up on every call; whether use cases share a repository depends on
        // that provider's scope.
        return newInstance(this.historyRepositoryProvider.get());
    }

    public static HistoryMenuUseCaseFactory create(Provider<HistoryRepository> provider) {
        return new HistoryMenuUseCaseFactory(provider);
    }

    public static HistoryMenuUseCase newInstance(HistoryRepository historyRepository) {
        return new HistoryMenuUseCase(historyRepository);
    }
}
