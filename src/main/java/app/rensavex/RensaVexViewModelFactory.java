/*
 * create stores six providers, and get() turns them into plain values for newInstance, which
 * constructs the RensaVexInjectorFactory. The field names reuse those in DaggerRensaVexComponent
 * with different types: here scenarioProvider supplies the TestRepository, tokenProvider the
 * CoroutineDispatchers and uiUtilsProvider the ErrorHandler. The constructor, create, newInstance
 * and get all take their arguments in the same order, so one list of arguments fits every path.
 */
package app.rensavex;

import config.ConfigRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import domain.TestRepository;
import id.ServiceGenerator;
import javax.inject.Provider;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

/**
 * Produces a RensaVexInjectorFactory from six providers. Every get() resolves all six at call time
 * and returns a new object; nothing is cached.
 */
public final class RensaVexViewModelFactory implements Factory<RensaVexInjectorFactory> {
    public final Provider<ServiceGenerator> idProvider;

    public final Provider<ConfigRepository> walletProvider;

    public final Provider<TestRepository> scenarioProvider;

    public final Provider<LottieConfigurator> configuratorProvider;

    public final Provider<CoroutineDispatchers> tokenProvider;

    public final Provider<ErrorHandler> uiUtilsProvider;

    /**
     * Only stores the providers, and none is called or null-checked until get().
     */
    public RensaVexViewModelFactory(Provider<ServiceGenerator> idProvider,
                                    Provider<ConfigRepository> walletProvider, Provider<TestRepository> scenarioProvider,
                                    Provider<LottieConfigurator> configuratorProvider,
                                    Provider<CoroutineDispatchers> tokenProvider, Provider<ErrorHandler> uiUtilsProvider) {
        this.idProvider = idProvider;
        this.walletProvider = walletProvider;
        this.scenarioProvider = scenarioProvider;
        this.configuratorProvider = configuratorProvider;
        this.tokenProvider = tokenProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    public static RensaVexViewModelFactory create(Provider<ServiceGenerator> idProvider,
                                                  Provider<ConfigRepository> walletProvider,
                                                  Provider<TestRepository> scenarioProvider,
                                                  Provider<LottieConfigurator> configuratorProvider,
                                                  Provider<CoroutineDispatchers> tokenProvider,
                                                  Provider<ErrorHandler> uiUtilsProvider) {
        // Each call builds a new factory object around the given providers, and create keeps no
        // state of its own.
        return new RensaVexViewModelFactory(idProvider, walletProvider, scenarioProvider, configuratorProvider, tokenProvider, uiUtilsProvider);
    }

    /**
     * Parameter order matches RensaVexFragmentInjector.Factory.create: ServiceGenerator,
     * ConfigRepository, TestRepository, LottieConfigurator, CoroutineDispatchers, ErrorHandler.
     */
    public static RensaVexInjectorFactory newInstance(ServiceGenerator idProvider, ConfigRepository walletProvider,
                                                      TestRepository scenarioProvider, LottieConfigurator configuratorProvider,
                                                      CoroutineDispatchers tokenProvider, ErrorHandler uiUtilsProvider) {
        // No null check is made here before construction.
        return new RensaVexInjectorFactory(idProvider, walletProvider, scenarioProvider, configuratorProvider, tokenProvider, uiUtilsProvider);
    }

    @Override
    public RensaVexInjectorFactory get() {
        // Providers are called left to right, so if one throws, the rest are skipped and nothing
        // is constructed.
        return newInstance(idProvider.get(), walletProvider.get(), scenarioProvider.get(),
                configuratorProvider.get(), tokenProvider.get(), uiUtilsProvider.get());
    }
}
