/*
 * Assembles the graph behind TokenPingComponent from five objects supplied by the caller.
 * builder() hands out a Builder whose create validates the inputs and constructs
 * PingComponentImpl, and that constructor runs initialize once. initialize wraps each input in an
 * InstanceFactory and chains the factories: the ServiceGenerator feeds the ping repository, the
 * repository plus the user repository and token refresher feed the ping use case, and the use case
 * plus the dispatchers and ErrorHandler feed the executor. pingController() reads the last
 * provider, which initialize must already have set.
 */
package app.pingservice.di;

import com.melvorix.onexuser.domain.managers.TokenRefresher;

import coroutines.CoroutineDispatchers;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.ServiceGenerator;
import org.melvorix.prophylaxis.impl.pingservice.PingExecutorImpl;
import org.melvorix.prophylaxis.impl.pingservice.PingExecutorImplFactory;
import org.melvorix.prophylaxis.impl.pingservice.data.PingRepositoryImpl;
import org.melvorix.prophylaxis.impl.pingservice.data.PingRepositoryImplFactory;
import org.melvorix.prophylaxis.impl.pingservice.domain.PingUseCase;
import org.melvorix.prophylaxis.impl.pingservice.domain.PingUseCaseFactory;
import org.melvorix.ui_common.utils.ErrorHandler;
import ping.PingController;
import user.UserRepository;

public final class DaggerPingComponent {
    private DaggerPingComponent() {
    }

    public static TokenPingComponent.Factory builder() {
        return new Builder();
    }

    /**
     * The constructor is private, so outside DaggerPingComponent a Builder can only be obtained
     * through builder().
     */
    public static final class Builder implements TokenPingComponent.Factory {
        private Builder() {
        }

        @Override
        public TokenPingComponent create(ServiceGenerator idProvider, TokenRefresher tokenRefresher, UserRepository userRepository, CoroutineDispatchers scope, ErrorHandler uiUtilsProvider) {
            // All five inputs are checked up front, so a null fails with NullPointerException here
            // rather than later on the first pingController() call.
            Preconditions.checkNotNull(idProvider);
            Preconditions.checkNotNull(tokenRefresher);
            Preconditions.checkNotNull(userRepository);
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(uiUtilsProvider);
            return new PingComponentImpl(idProvider, tokenRefresher, userRepository, scope, uiUtilsProvider);
        }
    }

    public static final class PingComponentImpl implements TokenPingComponent {
        public final PingComponentImpl self = this;

        public Provider<ServiceGenerator> idProvider;

        public Provider<PingRepositoryImpl> pingRepositoryProvider;

        public Provider<UserRepository> userProvider;

        public Provider<TokenRefresher> tokenRefresherProvider;

        public Provider<PingUseCase> pingUseCaseProvider;

        public Provider<CoroutineDispatchers> configProvider;

        public Provider<ErrorHandler> uiUtilsProvider;

        public Provider<PingExecutorImpl> pingExecutorProvider;

        public Provider<PingController> pingServiceProvider;

        public PingComponentImpl(ServiceGenerator idProvider, TokenRefresher tokenRefresher, UserRepository userRepository, CoroutineDispatchers scope, ErrorHandler uiUtilsProvider) {
            initialize(idProvider, tokenRefresher, userRepository, scope, uiUtilsProvider);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ServiceGenerator idProvider, final TokenRefresher tokenRefresher, final UserRepository userRepository, final CoroutineDispatchers scope, final ErrorHandler uiUtilsProvider) {
            this.idProvider = InstanceFactory.create(idProvider);
            // this.idProvider is the Provider field assigned just above, not the ServiceGenerator
            // parameter of the same name. Each factory here takes a field set above it, so
            // reordering these lines would pass a null field into a factory.
            this.pingRepositoryProvider = PingRepositoryImplFactory.create(this.idProvider);
            this.userProvider = InstanceFactory.create(userRepository);
            this.tokenRefresherProvider = InstanceFactory.create(tokenRefresher);
            this.pingUseCaseProvider = PingUseCaseFactory.create(pingRepositoryProvider, userProvider, tokenRefresherProvider);
            this.configProvider = InstanceFactory.create(scope);
            this.uiUtilsProvider = InstanceFactory.create(uiUtilsProvider);
            // this.uiUtilsProvider selects the Provider field, not the ErrorHandler parameter of
            // the same name. Next, the raw Provider cast inside DoubleCheck lets the
            // PingExecutorImpl provider be stored as a Provider<PingController>, and that
            // unchecked cast is why initialize suppresses warnings.
            this.pingExecutorProvider = PingExecutorImplFactory.create(pingUseCaseProvider, configProvider, this.uiUtilsProvider);
            // One executor instance per component.
            this.pingServiceProvider = DoubleCheck.provider((Provider) pingExecutorProvider);
        }

        @SuppressWarnings("unchecked")
        @Override
        public PingController pingController() {
            // DoubleCheck builds the executor under a lock on the first call and returns that same
            // object on every later call, from any thread.
            return pingServiceProvider.get();
        }
    }
}
