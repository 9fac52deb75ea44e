/*
 * Wires the objects that RensaVexFragment needs. builder() returns a Builder whose create
 * null-checks six inputs and constructs RensaVexFragmentInjectorImpl, whose constructor runs
 * initialize once. initialize chains providers: the ServiceGenerator feeds the remote data source
 * and then the repository, and the repository plus the ConfigRepository feed the use case and then
 * the URL scenario. The scenario, the LottieConfigurator, the dispatchers, the TestRepository and
 * the ErrorHandler then feed a RensaVexViewModelCreator, which RensaVexViewModelProvider wraps.
 * inject hands that wrapper to the fragment through the members injector.
 */
package app.rensavex;

import config.ConfigRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.TestRepository;
import id.ServiceGenerator;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.web_rules.impl.data.datasources.RensaVexRemoteDataSource;
import org.melvorix.web_rules.impl.data.datasources.RensaVexRemoteDataSourceFactory;
import org.melvorix.web_rules.impl.data.repository.RensaVexRepositoryImpl;
import org.melvorix.web_rules.impl.data.repository.RensaVexRepositoryImplFactory;
import org.melvorix.web_rules.impl.domain.usecase.GetRensaVexUrlScenario;
import org.melvorix.web_rules.impl.domain.usecase.GetRensaVexUrlScenarioFactory;
import org.melvorix.web_rules.impl.domain.usecase.RensaVexUseCase;
import org.melvorix.web_rules.impl.domain.usecase.RensaVexUseCaseFactory;
import org.melvorix.web_rules.impl.presentation.RensaVexFragment;
import org.melvorix.web_rules.impl.presentation.RensaVexFragmentMembersInjector;
import org.melvorix.web_rules.impl.presentation.RensaVexViewModelCreator;

public final class DaggerRensaVexComponent {
    private DaggerRensaVexComponent() {
    }

    public static RensaVexFragmentInjector.Factory builder() {
        return new Builder();
    }

    public static final class Builder implements RensaVexFragmentInjector.Factory {
        private Builder() {
        }

        @Override
        public RensaVexFragmentInjector create(ServiceGenerator configProvider, ConfigRepository sessionProvider,
                                               TestRepository scope, LottieConfigurator uiUtilsProvider,
                                               CoroutineDispatchers errorHandler, ErrorHandler noConnectionPresenter) {
            // Parameter names don't follow their types: configProvider is the ServiceGenerator,
            // sessionProvider the ConfigRepository, scope the TestRepository, uiUtilsProvider the
            // LottieConfigurator, errorHandler the CoroutineDispatchers and noConnectionPresenter
            // the ErrorHandler. Each is checked so that a null fails here rather than inside
            // initialize.
            Preconditions.checkNotNull(configProvider);
            Preconditions.checkNotNull(sessionProvider);
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(uiUtilsProvider);
            Preconditions.checkNotNull(errorHandler);
            Preconditions.checkNotNull(noConnectionPresenter);
            return new RensaVexFragmentInjectorImpl(configProvider, sessionProvider, scope, uiUtilsProvider, errorHandler, noConnectionPresenter);
        }
    }

    public static final class RensaVexFragmentInjectorImpl implements RensaVexFragmentInjector {
        public final RensaVexFragmentInjectorImpl self = this;

        public Provider<ServiceGenerator> idProvider;
        public Provider<RensaVexRemoteDataSource> remoteDataSourceProvider;
        public Provider<RensaVexRepositoryImpl> repositoryProvider;
        public Provider<ConfigRepository> walletProvider;
        public Provider<RensaVexUseCase> scenarioProvider;
        public Provider<GetRensaVexUrlScenario> urlScenarioProvider;
        public Provider<LottieConfigurator> configuratorProvider;
        public Provider<CoroutineDispatchers> tokenProvider;
        public Provider<TestRepository> sessionProvider;
        public Provider<ErrorHandler> uiUtilsProvider;
        /**
         * Unlike the fields around it, presentationFactory holds the creator itself, which is
         * built once in initialize and shared through viewModelProvider.
         */
        public RensaVexViewModelCreator presentationFactory;
        public Provider<RensaVexFragmentInjector.RensaVexViewModelComponent> viewModelProvider;

        public RensaVexFragmentInjectorImpl(ServiceGenerator configProvider, ConfigRepository sessionProvider,
                                            TestRepository scope, LottieConfigurator uiUtilsProvider,
                                            CoroutineDispatchers errorHandler, ErrorHandler noConnectionPresenter) {
            initialize(configProvider, sessionProvider, scope, uiUtilsProvider, errorHandler, noConnectionPresenter);
        }

        @Override
        public void inject(RensaVexFragment fragment) {

            // inject discards the fragment that injectFragment returns and relies only on its side
            // effect.
            injectFragment(fragment);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ServiceGenerator configProvider, final ConfigRepository sessionProvider,
                                     final TestRepository scope, final LottieConfigurator uiUtilsProvider,
                                     final CoroutineDispatchers errorHandler, final ErrorHandler noConnectionPresenter) {
            // Each field is assigned before the factory that reads it, so moving a later line
            // above an earlier one would hand a null field to a factory.
            this.idProvider = InstanceFactory.create(configProvider);
            this.remoteDataSourceProvider = RensaVexRemoteDataSourceFactory.create(idProvider);
            this.repositoryProvider = RensaVexRepositoryImplFactory.create(remoteDataSourceProvider);
            // The ConfigRepository arrives in the parameter named sessionProvider and goes to
            // walletProvider, while the field named sessionProvider receives the TestRepository
            // below.
            this.walletProvider = InstanceFactory.create(sessionProvider);
            this.scenarioProvider = RensaVexUseCaseFactory.create(repositoryProvider, walletProvider);
            this.urlScenarioProvider = GetRensaVexUrlScenarioFactory.create(scenarioProvider);
            this.configuratorProvider = InstanceFactory.create(uiUtilsProvider);
            this.tokenProvider = InstanceFactory.create(errorHandler);
            this.sessionProvider = InstanceFactory.create(scope);
            this.uiUtilsProvider = InstanceFactory.create(noConnectionPresenter);
            // The this. prefix picks the fields, because the parameters named sessionProvider and
            // uiUtilsProvider shadow them and hold a ConfigRepository and a LottieConfigurator
            // rather than providers.
            this.presentationFactory =
                    RensaVexViewModelCreator.create(urlScenarioProvider, configuratorProvider, tokenProvider, this.sessionProvider, this.uiUtilsProvider);
            // RensaVexViewModelProvider.create wraps a single wrapper in an InstanceFactory, so
            // every later injection receives the same object.
            this.viewModelProvider = RensaVexViewModelProvider.create(presentationFactory);
        }

        /**
         * Relies on initialize having set viewModelProvider, which the constructor guarantees, and
         * returns the same fragment it was given.
         */
        public final RensaVexFragment injectFragment(RensaVexFragment fragment) {
            // viewModelProvider is an instance provider, so get() returns the same
            // RensaVexViewModelProvider every time.
            RensaVexFragmentMembersInjector.injectViewModelComponent(fragment, viewModelProvider.get());
            return fragment;
        }
    }
}
