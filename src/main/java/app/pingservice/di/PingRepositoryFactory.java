/*
 * Builds a TokenPingComponentFactory from five providers. create only stores them, and each get()
 * resolves all five at that moment and passes them to newInstance, which constructs a new object.
 * The parameter order is ServiceGenerator, TokenRefresher, UserRepository, CoroutineDispatchers,
 * ErrorHandler, the same as TokenPingComponent.Factory.create.
 */
package app.pingservice.di;

import com.melvorix.onexuser.domain.managers.TokenRefresher;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import network.ServiceGenerator;
import javax.inject.Provider;
import org.melvorix.ui_common.utils.ErrorHandler;
import user.UserRepository;

public final class PingRepositoryFactory implements Factory<TokenPingComponentFactory> {
    public final Provider<ServiceGenerator> idProvider;

    public final Provider<TokenRefresher> tokenRefresherProvider;

    public final Provider<UserRepository> userProvider;

    public final Provider<CoroutineDispatchers> configProvider;

    public final Provider<ErrorHandler> uiUtilsProvider;

    /**
     * No null check is made here, so a null provider only fails, with NullPointerException, when
     * get() calls it.
     */
    public PingRepositoryFactory(Provider<ServiceGenerator> idProvider, Provider<TokenRefresher> tokenRefresherProvider, Provider<UserRepository> userProvider, Provider<CoroutineDispatchers> configProvider, Provider<ErrorHandler> uiUtilsProvider) {
        this.idProvider = idProvider;
        this.tokenRefresherProvider = tokenRefresherProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    public static PingRepositoryFactory create(Provider<ServiceGenerator> idProvider, Provider<TokenRefresher> tokenRefresherProvider, Provider<UserRepository> userProvider, Provider<CoroutineDispatchers> configProvider, Provider<ErrorHandler> uiUtilsProvider) {
        return new PingRepositoryFactory(idProvider, tokenRefresherProvider, userProvider, configProvider, uiUtilsProvider);
    }

    public static TokenPingComponentFactory newInstance(ServiceGenerator idProvider, TokenRefresher tokenRefresherProvider, UserRepository userProvider, CoroutineDispatchers configProvider, ErrorHandler uiUtilsProvider) {
        return new TokenPingComponentFactory(idProvider, tokenRefresherProvider, userProvider, configProvider, uiUtilsProvider);
    }

    @Override
    public TokenPingComponentFactory get() {
        // Providers are called left to right, so an exception from one skips the rest and no
        // factory is built.
        return newInstance(idProvider.get(), tokenRefresherProvider.get(), userProvider.get(), configProvider.get(), uiUtilsProvider.get());
    }
}
