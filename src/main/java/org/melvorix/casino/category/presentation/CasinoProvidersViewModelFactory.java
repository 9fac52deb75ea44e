/*
 * Builds CasinoProvidersViewModel instances from fifteen stored providers and a SavedStateHandle
 * given on each call. Creating the factory only keeps the providers. createViewModel later asks
 * each provider for a value, unboxes the Long id to a primitive long, and hands everything with
 * the handle to newInstance, which runs the view model constructor. Resolution happens on every
 * createViewModel call, so each view model receives what the providers return at that moment.
 */
package org.melvorix.casino.category.presentation;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.CasinoAnalytics;
import org.melvorix.casino.category.domain.usecases.FiltersUseCase;
import org.melvorix.casino.category.domain.usecases.GetProvidersOrBrandsScenario;
import org.melvorix.casino.category.domain.usecases.ProvidersScenario;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import providerdata.ProvidersData;

import providerstate.ProvidersState;

import resources.ResourceManager;

import theme.GetThemeStreamUseCase;

public final class CasinoProvidersViewModelFactory {
    public final Provider<ProvidersScenario> providersScenarioProvider;
    public final Provider<GetThemeStreamUseCase> themeStreamUseCaseProvider;
    public final Provider<GetProvidersOrBrandsScenario> providersOrBrandsScenarioProvider;
    public final Provider<FiltersUseCase> filtersUseCaseProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;
    public final Provider<ProvidersState> stateProvider;
    public final Provider<AppRouter> routerProvider;
    /**
     * The only provider here that yields a boxed value. createViewModel unboxes it, so the view
     * model itself receives a primitive long and never a null.
     */
    public final Provider<Long> idProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<ConnectionObserver> connectionObserverProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<CasinoAnalytics> analyticsProvider;
    public final Provider<ProvidersData> dataProvider;

    /**
     * The fifteen Provider parameters all have distinct type arguments, so passing them out of
     * order fails to compile rather than silently swapping two dependencies.
     */
    public CasinoProvidersViewModelFactory(
            Provider<ProvidersScenario> providersScenarioProvider,
            Provider<GetThemeStreamUseCase> themeStreamUseCaseProvider,
            Provider<GetProvidersOrBrandsScenario> providersOrBrandsScenarioProvider,
            Provider<FiltersUseCase> filtersUseCaseProvider,
            Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
            Provider<ProvidersState> stateProvider,
            Provider<AppRouter> routerProvider,
            Provider<Long> idProvider,
            Provider<CoroutineDispatchers> coroutineDispatchersProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ConnectionObserver> connectionObserverProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<CasinoAnalytics> analyticsProvider,
            Provider<ProvidersData> dataProvider) {
        // No null checks are made. A null provider is reported only when createViewModel calls
        // get() on it, as a NullPointerException.
        this.providersScenarioProvider = providersScenarioProvider;
        this.themeStreamUseCaseProvider = themeStreamUseCaseProvider;
        this.providersOrBrandsScenarioProvider = providersOrBrandsScenarioProvider;
        this.filtersUseCaseProvider = filtersUseCaseProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
        this.idProvider = idProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Static form of the constructor: provider through provider15 map in order onto the
     * constructor parameters, and provider8 is the Long id provider.
     */
    public static CasinoProvidersViewModelFactory create(
        Provider<ProvidersScenario> provider,
        Provider<GetThemeStreamUseCase> provider2,
        Provider<GetProvidersOrBrandsScenario> provider3,
        Provider<FiltersUseCase> provider4,
        Provider<RemoteConfigUseCase> provider5,
        Provider<ProvidersState> provider6,
        Provider<AppRouter> provider7,
        Provider<Long> provider8,
        Provider<CoroutineDispatchers> provider9,
        Provider<ErrorHandler> provider10,
        Provider<ConnectionObserver> provider11,
        Provider<LottieConfigurator> provider12,
        Provider<ResourceManager> provider13,
        Provider<CasinoAnalytics> provider14,
        Provider<ProvidersData> provider15) {
        return new CasinoProvidersViewModelFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9, provider10, provider11,
                provider12, provider13, provider14, provider15);
    }

    /**
     * Takes id as a primitive long, so a caller holding a possibly null Long must resolve it
     * before calling. Every call builds a new view model, since it always uses new.
     */
    public static CasinoProvidersViewModel newInstance(
            ProvidersScenario providersScenario,
            GetThemeStreamUseCase themeStreamUseCase,
            GetProvidersOrBrandsScenario providersOrBrandsScenario,
            FiltersUseCase filtersUseCase,
            RemoteConfigUseCase remoteConfigUseCase,
            ProvidersState state,
            AppRouter router,
            long id,
            CoroutineDispatchers coroutineDispatchers,
            ErrorHandler errorHandler,
            ConnectionObserver connectionObserver,
            LottieConfigurator lottieConfigurator,
            ResourceManager resourceManager,
            CasinoAnalytics analytics,
            ProvidersData data,
            SavedStateHandle savedStateHandle) {
        return new CasinoProvidersViewModel(providersScenario, themeStreamUseCase,
                providersOrBrandsScenario, filtersUseCase, remoteConfigUseCase, state, router, id,
                coroutineDispatchers, errorHandler, connectionObserver, lottieConfigurator,
                resourceManager, analytics, data, savedStateHandle);
    }

    /**
     * Only the handle varies per call. It is tied to the one view model being created, which is
     * why it is passed in rather than kept as a stored provider.
     */
    public CasinoProvidersViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Arguments are evaluated left to right, so the providers are queried in field order. The
        // id value goes through longValue(), so a null Long throws NullPointerException before any
        // later provider is queried and before a view model exists. For example, if idProvider
        // returns 42L, the view model receives the primitive 42.
        return newInstance(
                providersScenarioProvider.get(),
                themeStreamUseCaseProvider.get(),
                providersOrBrandsScenarioProvider.get(),
                filtersUseCaseProvider.get(),
                remoteConfigUseCaseProvider.get(),
                stateProvider.get(),
                routerProvider.get(),
                idProvider.get().longValue(),
                coroutineDispatchersProvider.get(),
                errorHandlerProvider.get(),
                connectionObserverProvider.get(),
                lottieConfiguratorProvider.get(),
                resourceManagerProvider.get(),
                analyticsProvider.get(),
                dataProvider.get(),
                savedStateHandle);
    }
}
