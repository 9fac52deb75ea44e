/*
 * Supplies RulesUseCase objects to the Dagger graph by reading a RulesRepository from the single
 * stored provider on each get() and passing it to newInstance, which calls the constructor, so
 * every call builds a new use case.
 */
package org.melvorix.rules.impl.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import rules.RulesRepository;

public final class RulesUseCaseFactory implements Factory<RulesUseCase> {
    public final Provider<RulesRepository> provider;

    public RulesUseCaseFactory(Provider<RulesRepository> provider) {
        this.provider = provider;
    }

    public static RulesUseCaseFactory create(Provider<RulesRepository> provider) {
        return new RulesUseCaseFactory(provider);
    }

    public static RulesUseCase newInstance(RulesRepository rulesRepository) {
        return new RulesUseCase(rulesRepository);
    }

    @Override
    public RulesUseCase get() {
        return newInstance(this.provider.get());
    }
}
