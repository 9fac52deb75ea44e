/*
 * Creates RefereeCardLastGameDependencies from six providers. The constructor and create only
 * store them, and get reads each once and passes the values to newInstance, which calls the
 * RefereeCardLastGameDependencies constructor. The six types and their order are those
 * RefereeCardLastGameSubcomponentBuilder.create takes, minus the refereeId string.
 */
package app.referee.lastgame;

import coroutines.CoroutinesLib;

import dagger.internal.Factory;

import id.ServiceGenerator;

import javax.inject.Provider;

import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import params.RequestParamsDataSource;

public final class RefereeCardLastGameDependenciesFactory
        implements Factory<RefereeCardLastGameDependencies> {

    public final Provider<CoroutinesLib> coreComponentProvider;

    public final Provider<ErrorHandler> resourceManagerProvider;

    public final Provider<ServiceGenerator> idProviderProvider;

    public final Provider<ConnectionObserver> connectionObserverProvider;

    public final Provider<LottieConfigurator> lottieConfiguratorProvider;

    public final Provider<RequestParamsDataSource> dispatcherProvider;

    /**
     * Stores the providers without calling any of them; values are fetched only in get.
     */
    public RefereeCardLastGameDependenciesFactory(
            Provider<CoroutinesLib> coreComponentProvider,
            Provider<ErrorHandler> resourceManagerProvider,
            Provider<ServiceGenerator> idProviderProvider,
            Provider<ConnectionObserver> connectionObserverProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<RequestParamsDataSource> dispatcherProvider) {
        this.coreComponentProvider = coreComponentProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.idProviderProvider = idProviderProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call builds a new RefereeCardLastGameDependencies and calls get on all six providers.
     */
    @Override
    public RefereeCardLastGameDependencies get() {
        // Evaluation is left to right, so coreComponentProvider is asked first and
        // dispatcherProvider last; an exception from one stops the rest.
        return newInstance(coreComponentProvider.get(), resourceManagerProvider.get(), idProviderProvider.get(), connectionObserverProvider.get(), lottieConfiguratorProvider.get(), dispatcherProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static RefereeCardLastGameDependenciesFactory create(
            Provider<CoroutinesLib> coreComponentProvider,
            Provider<ErrorHandler> resourceManagerProvider,
            Provider<ServiceGenerator> idProviderProvider,
            Provider<ConnectionObserver> connectionObserverProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<RequestParamsDataSource> dispatcherProvider) {
        return new RefereeCardLastGameDependenciesFactory(coreComponentProvider, resourceManagerProvider, idProviderProvider, connectionObserverProvider, lottieConfiguratorProvider, dispatcherProvider);
    }

    /**
     * Direct construction for callers holding plain values; the argument order follows the
     * RefereeCardLastGameDependencies constructor.
     */
    public static RefereeCardLastGameDependencies newInstance(CoroutinesLib coreComponent, ErrorHandler resourceManager, ServiceGenerator idProvider, ConnectionObserver connectionObserver, LottieConfigurator lottieConfigurator, RequestParamsDataSource dispatcher) {
        return new RefereeCardLastGameDependencies(coreComponent, resourceManager, idProvider, connectionObserver, lottieConfigurator, dispatcher);
    }
}
