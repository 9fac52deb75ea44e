/*
 * A Dagger factory: each get() builds a new PingRepositoryImpl from the service generator the
 * provider returns at that call.
 */
package org.melvorix.prophylaxis.impl.pingservice.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import network.ServiceGenerator;

/**
 * Builds a new PingRepositoryImpl on every get().
 */
public final class PingRepositoryImplFactory implements Factory<PingRepositoryImpl> {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public PingRepositoryImplFactory(Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    @Override
    public PingRepositoryImpl get() {
        // No instance is kept between calls.
        return new PingRepositoryImpl(serviceGeneratorProvider.get());
    }

    public static PingRepositoryImplFactory create(Provider<ServiceGenerator> serviceGeneratorProvider) {
        // Only stores the provider; it is first asked in get().
        return new PingRepositoryImplFactory(serviceGeneratorProvider);
    }
}
