/*
 * A Dagger factory: get() builds a new PingExecutorImpl from what the three providers return at
 * that call, and create is a static shortcut to the constructor. It keeps no executor of its own.
 */
package org.melvorix.prophylaxis.impl.pingservice;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.melvorix.prophylaxis.impl.pingservice.domain.PingUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a new PingExecutorImpl from its providers on every get().
 */
public final class PingExecutorImplFactory implements Factory<PingExecutorImpl> {
    private final Provider<PingUseCase> pingUseCaseProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public PingExecutorImplFactory(Provider<PingUseCase> pingUseCaseProvider,
            Provider<CoroutineDispatchers> dispatchersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.pingUseCaseProvider = pingUseCaseProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public PingExecutorImpl get() {
        // Each result has its own scope and job, so stop on one executor does not end the loop of
        // another built here.
        return new PingExecutorImpl(pingUseCaseProvider.get(), dispatchersProvider.get(), errorHandlerProvider.get());
    }

    public static PingExecutorImplFactory create(Provider<PingUseCase> pingUseCaseProvider,
            Provider<CoroutineDispatchers> dispatchersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Only stores the providers; nothing is asked of them until get().
        return new PingExecutorImplFactory(pingUseCaseProvider, dispatchersProvider, errorHandlerProvider);
    }
}
