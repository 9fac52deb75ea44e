package org.melvorix.casino.category.presentation;

import androidx.lifecycle.k0_2;

import coroutines.CoroutineDispatchers;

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

/**
 * Builds CasinoProvidersViewModel from fifteen providers and a handle supplied per call. Because
 * of that per-call argument it is not a Dagger Factory, in the same way as
 * CasinoFiltersViewModelFactory.
 */
public final class CasinoProvidersViewModelFactory {
    public final tl.a_2<ProvidersScenario> providersScenarioProvider;
    public final tl.a_2<GetThemeStreamUseCase> themeStreamUseCaseProvider;
    public final tl.a_2<GetProvidersOrBrandsScenario> providersOrBrandsScenarioProvider;
    public final tl.a_2<FiltersUseCase> filtersUseCaseProvider;
    public final tl.a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider;
    public final tl.a_2<ProvidersState> stateProvider;
    public final tl.a_2<AppRouter> routerProvider;
    /**
     * The id arrives boxed as Long and is only unboxed when a view model is created, not when this
     * factory is built.
     */
    public final tl.a_2<Long> idProvider;
    public final tl.a_2<CoroutineDispatchers> coroutineDispatchersProvider;
    public final tl.a_2<ErrorHandler> errorHandlerProvider;
    public final tl.a_2<ConnectionObserver> connectionObserverProvider;
    public final tl.a_2<LottieConfigurator> lottieConfiguratorProvider;
    public final tl.a_2<ResourceManager> resourceManagerProvider;
    public final tl.a_2<CasinoAnalytics> analyticsProvider;
    public final tl.a_2<ProvidersData> dataProvider;

    public CasinoProvidersViewModelFactory(
            tl.a_2<ProvidersScenario> providersScenarioProvider,
            tl.a_2<GetThemeStreamUseCase> themeStreamUseCaseProvider,
            tl.a_2<GetProvidersOrBrandsScenario> providersOrBrandsScenarioProvider,
            tl.a_2<FiltersUseCase> filtersUseCaseProvider,
            tl.a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider,
            tl.a_2<ProvidersState> stateProvider,
            tl.a_2<AppRouter> routerProvider,
            tl.a_2<Long> idProvider,
            tl.a_2<CoroutineDispatchers> coroutineDispatchersProvider,
            tl.a_2<ErrorHandler> errorHandlerProvider,
            tl.a_2<ConnectionObserver> connectionObserverProvider,
            tl.a_2<LottieConfigurator> lottieConfiguratorProvider,
            tl.a_2<ResourceManager> resourceManagerProvider,
            tl.a_2<CasinoAnalytics> analyticsProvider,
            tl.a_2<ProvidersData> dataProvider) {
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
     * Arguments are forwarded to the constructor by position. The eighth one, provider8, is the id
     * provider, and the rest follow the field order.
     */
    public static CasinoProvidersViewModelFactory create(
        tl.a_2<ProvidersScenario> provider,
        tl.a_2<GetThemeStreamUseCase> provider2,
        tl.a_2<GetProvidersOrBrandsScenario> provider3,
        tl.a_2<FiltersUseCase> provider4,
        tl.a_2<RemoteConfigUseCase> provider5,
        tl.a_2<ProvidersState> provider6,
        tl.a_2<AppRouter> provider7,
        tl.a_2<Long> provider8,
        tl.a_2<CoroutineDispatchers> provider9,
        tl.a_2<ErrorHandler> provider10,
        tl.a_2<ConnectionObserver> provider11,
        tl.a_2<LottieConfigurator> provider12,
        tl.a_2<ResourceManager> provider13,
        tl.a_2<CasinoAnalytics> provider14,
        tl.a_2<ProvidersData> provider15) {
        return new CasinoProvidersViewModelFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9, provider10, provider11,
                provider12, provider13, provider14, provider15);
    }

    /**
     * Here the id is a primitive long, so a direct caller of this method cannot pass null. Every
     * other parameter has a distinct reference type, so the compiler catches a mismatched order
     * for them. Only a change in where the id sits would also change the primitive slot.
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
            k0_2 savedStateHandle) {
        return new CasinoProvidersViewModel(providersScenario, themeStreamUseCase,
                providersOrBrandsScenario, filtersUseCase, remoteConfigUseCase, state, router, id,
                coroutineDispatchers, errorHandler, connectionObserver, lottieConfigurator,
                resourceManager, analytics, data, savedStateHandle);
    }

    public CasinoProvidersViewModel createViewModel(k0_2 savedStateHandle) {
        // All providers are read again on every call, so an id source that changes between calls
        // affects only later view models. longValue() unboxes the provided id. If that provider
        // returns null, this throws NullPointerException before any view model is constructed.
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
