package app.referee.lastgame;

import coroutines.CoroutinesLib;

import dagger.internal.Factory;

import id.ServiceGenerator;

import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import params.RequestParamsDataSource;

import tl.a_2;

/**
 * Builds RefereeCardLastGameDependencies from six providers. No referee id is among them.
 */
public final class RefereeCardLastGameDependenciesFactory
        implements Factory<RefereeCardLastGameDependencies> {

    public final a_2<CoroutinesLib> coreComponentProvider;

    public final a_2<ErrorHandler> resourceManagerProvider;

    public final a_2<ServiceGenerator> idProviderProvider;

    public final a_2<ConnectionObserver> connectionObserverProvider;

    public final a_2<LottieConfigurator> lottieConfiguratorProvider;

    public final a_2<RequestParamsDataSource> dispatcherProvider;

    public RefereeCardLastGameDependenciesFactory(
            a_2<CoroutinesLib> coreComponentProvider,
            a_2<ErrorHandler> resourceManagerProvider,
            a_2<ServiceGenerator> idProviderProvider,
            a_2<ConnectionObserver> connectionObserverProvider,
            a_2<LottieConfigurator> lottieConfiguratorProvider,
            a_2<RequestParamsDataSource> dispatcherProvider) {
        this.coreComponentProvider = coreComponentProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.idProviderProvider = idProviderProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public RefereeCardLastGameDependencies get() {
        // Each call reads every provider once and builds a new instance, so two calls yield two
        // distinct objects. Whether their contents are shared depends on what each provider
        // returns.
        return newInstance(coreComponentProvider.get(), resourceManagerProvider.get(), idProviderProvider.get(), connectionObserverProvider.get(), lottieConfiguratorProvider.get(), dispatcherProvider.get());
    }

    public static RefereeCardLastGameDependenciesFactory create(
            a_2<CoroutinesLib> coreComponentProvider,
            a_2<ErrorHandler> resourceManagerProvider,
            a_2<ServiceGenerator> idProviderProvider,
            a_2<ConnectionObserver> connectionObserverProvider,
            a_2<LottieConfigurator> lottieConfiguratorProvider,
            a_2<RequestParamsDataSource> dispatcherProvider) {
        return new RefereeCardLastGameDependenciesFactory(coreComponentProvider, resourceManagerProvider, idProviderProvider, connectionObserverProvider, lottieConfiguratorProvider, dispatcherProvider);
    }

    /**
     * Builds the dependencies straight from ready instances. get delegates here, so both paths
     * share one argument order.
     */
    public static RefereeCardLastGameDependencies newInstance(CoroutinesLib coreComponent, ErrorHandler resourceManager, ServiceGenerator idProvider, ConnectionObserver connectionObserver, LottieConfigurator lottieConfigurator, RequestParamsDataSource dispatcher) {
        return new RefereeCardLastGameDependencies(coreComponent, resourceManager, idProvider, connectionObserver, lottieConfigurator, dispatcher);
    }
}
