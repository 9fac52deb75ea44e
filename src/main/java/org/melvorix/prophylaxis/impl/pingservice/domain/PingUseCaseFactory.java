/*
 * A Dagger factory for PingUseCase: get() asks each of the three providers once and passes their
 * results to a new instance, and create is a static shortcut to the constructor.
 */
package org.melvorix.prophylaxis.impl.pingservice.domain;

import com.melvorix.onexuser.domain.managers.TokenRefresher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.melvorix.prophylaxis.impl.pingservice.data.PingRepositoryImpl;
import user.UserRepository;

/**
 * Builds a new PingUseCase from its providers on every get().
 */
public final class PingUseCaseFactory implements Factory<PingUseCase> {
    private final Provider<PingRepositoryImpl> repositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<TokenRefresher> tokenRefresherProvider;

    public PingUseCaseFactory(Provider<PingRepositoryImpl> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<TokenRefresher> tokenRefresherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tokenRefresherProvider = tokenRefresherProvider;
    }

    @Override
    public PingUseCase get() {
        // No instance is kept, so every get() yields a separate PingUseCase.
        return new PingUseCase(repositoryProvider.get(), userRepositoryProvider.get(), tokenRefresherProvider.get());
    }

    public static PingUseCaseFactory create(Provider<PingRepositoryImpl> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<TokenRefresher> tokenRefresherProvider) {
        // Only stores the providers; none is asked until get().
        return new PingUseCaseFactory(repositoryProvider, userRepositoryProvider, tokenRefresherProvider);
    }
}
