/*
 * Builds CyberChampMainViewModel instances from a caller-supplied SavedStateHandle plus eleven
 * dependencies held as javax.inject providers. Among them are a champ adapter, a router use case,
 * a connection observer, an analytics tracker, a Router and a remote config use case. create and
 * the constructor only store the providers. get resolves each one once per call, in field order,
 * and passes the results with the handle to newInstance, which calls the view model constructor
 * positionally. Like the events factory, it exposes get(SavedStateHandle) instead of implementing
 * Dagger's no-argument Factory.
 */
package org.melvorix.cyber.section.impl.champ.presentation.main;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.cyber.section.api.champ.presentation.CyberChampParams;
import org.melvorix.cyber.section.impl.champ.domain.usecase.CyberChampMainUseCase;
import org.melvorix.cyber.section.impl.champ.domain.usecase.CyberChampRouterUseCase;
import org.melvorix.cyber.section.impl.champ.domain.usecase.GetCyberChampMainUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.Router;
import org.melvorix.ui_common.utils.ErrorHandler;

import tracking.CyberAnalyticsTracker;

import champadapter.CyberChampAdapter;

import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

public final class CyberChampMainViewModelFactory {
    public final Provider<CyberChampParams> paramsProvider;
    public final Provider<GetCyberChampMainUseCase> useCaseProvider;
    public final Provider<CyberChampAdapter> adapterProvider;
    public final Provider<CyberChampRouterUseCase> routerUseCaseProvider;
    /**
     * Supplies the ConnectionObserver, the sixth constructor argument counting the handle.
     */
    public final Provider<ConnectionObserver> internetProvider;
    public final Provider<CoroutineDispatchers> dependencyProvider;
    /**
     * Supplies the ErrorHandler, the eighth constructor argument.
     */
    public final Provider<ErrorHandler> resourceManagerProvider;
    /**
     * Supplies the CyberAnalyticsTracker, the ninth argument, just before the Router.
     */
    public final Provider<CyberAnalyticsTracker> analyticsProvider;
    public final Provider<Router> routerProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigProvider;
    /**
     * Source of the CyberChampMainUseCase, the last argument. It is separate from the
     * GetCyberChampMainUseCase provider held by useCaseProvider.
     */
    public final Provider<CyberChampMainUseCase> mainUseCaseProvider;

    /**
     * Stores the eleven providers without calling any of them.
     */
    public CyberChampMainViewModelFactory(Provider<CyberChampParams> paramsProvider, Provider<GetCyberChampMainUseCase> useCaseProvider, Provider<CyberChampAdapter> adapterProvider, Provider<CyberChampRouterUseCase> routerUseCaseProvider, Provider<ConnectionObserver> internetProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<ErrorHandler> resourceManagerProvider, Provider<CyberAnalyticsTracker> analyticsProvider, Provider<Router> routerProvider, Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<CyberChampMainUseCase> mainUseCaseProvider) {
        this.paramsProvider = paramsProvider;
        this.useCaseProvider = useCaseProvider;
        this.adapterProvider = adapterProvider;
        this.routerUseCaseProvider = routerUseCaseProvider;
        this.internetProvider = internetProvider;
        this.dependencyProvider = dependencyProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
    }

    public static CyberChampMainViewModelFactory create(Provider<CyberChampParams> paramsProvider, Provider<GetCyberChampMainUseCase> useCaseProvider, Provider<CyberChampAdapter> adapterProvider, Provider<CyberChampRouterUseCase> routerUseCaseProvider, Provider<ConnectionObserver> internetProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<ErrorHandler> resourceManagerProvider, Provider<CyberAnalyticsTracker> analyticsProvider, Provider<Router> routerProvider, Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<CyberChampMainUseCase> mainUseCaseProvider) {
        return new CyberChampMainViewModelFactory(paramsProvider, useCaseProvider, adapterProvider, routerUseCaseProvider, internetProvider, dependencyProvider, resourceManagerProvider, analyticsProvider, routerProvider, remoteConfigProvider, mainUseCaseProvider);
    }

    /**
     * The argument order must mirror the view model constructor: handle, params, get use case,
     * adapter, router use case, connection observer, dispatchers, error handler, tracker, router,
     * remote config use case, main use case.
     */
    public static CyberChampMainViewModel newInstance(SavedStateHandle handle, CyberChampParams cyberChampParams, GetCyberChampMainUseCase getCyberChampMainUseCase, CyberChampAdapter cyberChampAdapter, CyberChampRouterUseCase cyberChampRouterUseCase, ConnectionObserver connectionObserver, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler, CyberAnalyticsTracker cyberAnalyticsTracker, Router router, RemoteConfigUseCase remoteConfigUseCase, CyberChampMainUseCase cyberChampMainUseCase) {
        return new CyberChampMainViewModel(handle, cyberChampParams, getCyberChampMainUseCase, cyberChampAdapter, cyberChampRouterUseCase, connectionObserver, coroutineDispatchers, errorHandler, cyberAnalyticsTracker, router, remoteConfigUseCase, cyberChampMainUseCase);
    }

    /**
     * Every argument is evaluated before newInstance runs, so a provider that throws leaves no
     * view model built. Because newInstance always uses new, two calls give two distinct view
     * models, even with the same handle.
     */
    public CyberChampMainViewModel get(SavedStateHandle handle) {
        return newInstance(handle, this.paramsProvider.get(), this.useCaseProvider.get(), this.adapterProvider.get(), this.routerUseCaseProvider.get(), this.internetProvider.get(), this.dependencyProvider.get(), this.resourceManagerProvider.get(), this.analyticsProvider.get(), this.routerProvider.get(), this.remoteConfigProvider.get(), this.mainUseCaseProvider.get());
    }
}
