/*
 * Supplies SettingsUseCase objects to Dagger. create wraps a TestRepository provider, and each get
 * call reads one repository from it and forwards it to newInstance, which calls the use-case
 * constructor.
 */
package org.melvorix.bethistory.history_info.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import testing.TestRepository;

public final class SettingsUseCaseFactory implements Factory<SettingsUseCase> {
    public final Provider<TestRepository> testRepositoryProvider;

    public SettingsUseCaseFactory(Provider<TestRepository> provider) {
        this.testRepositoryProvider = provider;
    }

    @Override
    public SettingsUseCase get() {
        // Looks the provider up on every call, so reuse of the TestRepository follows the
        // provider's scope.
        return newInstance(this.testRepositoryProvider.get());
    }

    public static SettingsUseCaseFactory create(Provider<TestRepository> provider) {
        return new SettingsUseCaseFactory(provider);
    }

    public static SettingsUseCase newInstance(TestRepository testRepository) {
        return new SettingsUseCase(testRepository);
    }
}
