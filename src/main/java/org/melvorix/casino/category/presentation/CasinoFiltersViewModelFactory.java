package org.melvorix.casino.category.presentation;

import androidx.lifecycle.k0_2;

import casinofilters.CasinoFiltersDependency;

import coroutines.CoroutineDispatchers;

import org.melvorix.analytics.domain.scope.CasinoAnalytics;
import org.melvorix.casino.category.domain.usecases.CategoriesScenario;
import org.melvorix.casino.category.domain.usecases.FiltersScenario;
import org.melvorix.casino.category.domain.usecases.ProvidersScenario;
import org.melvorix.casino.category.domain.usecases.SavedStateUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

/**
 * Builds CasinoFiltersViewModel from thirteen providers plus a handle that the caller passes in.
 * It does not implement Dagger's Factory because the view model needs that extra per-call
 * argument, and none of the providers here supplies it.
 */
public final class CasinoFiltersViewModelFactory {
    public final tl.a_2<CategoriesScenario> categoriesScenarioProvider;
    public final tl.a_2<FiltersScenario> filtersScenarioProvider;
    public final tl.a_2<ProvidersScenario> providersScenarioProvider;
    public final tl.a_2<CategoriesFilter> categoriesFilterProvider;
    public final tl.a_2<GetFiltersDelegate> filtersDelegateProvider;
    public final tl.a_2<AppRouter> routerProvider;
    public final tl.a_2<ErrorHandler> errorHandlerProvider;
    public final tl.a_2<CoroutineDispatchers> coroutineDispatchersProvider;
    public final tl.a_2<ConnectionObserver> connectionObserverProvider;
    public final tl.a_2<CasinoAnalytics> analyticsScopeProvider;
    public final tl.a_2<CasinoFiltersDependency> casinoFiltersDependencyProvider;
    public final tl.a_2<LottieConfigurator> lottieConfiguratorProvider;
    public final tl.a_2<SavedStateUseCase> savedStateProvider;

    /**
     * Each parameter is stored in the field of the same position. create and createViewModel both
     * depend on this order, so adding or removing a dependency means changing the fields, this
     * constructor, create, newInstance and createViewModel together.
     */
    public CasinoFiltersViewModelFactory(
            tl.a_2<CategoriesScenario> categoriesScenarioProvider,
            tl.a_2<FiltersScenario> filtersScenarioProvider,
            tl.a_2<ProvidersScenario> providersScenarioProvider,
            tl.a_2<CategoriesFilter> categoriesFilterProvider,
            tl.a_2<GetFiltersDelegate> filtersDelegateProvider,
            tl.a_2<AppRouter> routerProvider,
            tl.a_2<ErrorHandler> errorHandlerProvider,
            tl.a_2<CoroutineDispatchers> coroutineDispatchersProvider,
            tl.a_2<ConnectionObserver> connectionObserverProvider,
            tl.a_2<CasinoAnalytics> analyticsScopeProvider,
            tl.a_2<CasinoFiltersDependency> casinoFiltersDependencyProvider,
            tl.a_2<LottieConfigurator> lottieConfiguratorProvider,
            tl.a_2<SavedStateUseCase> savedStateProvider) {
        this.categoriesScenarioProvider = categoriesScenarioProvider;
        this.filtersScenarioProvider = filtersScenarioProvider;
        this.providersScenarioProvider = providersScenarioProvider;
        this.categoriesFilterProvider = categoriesFilterProvider;
        this.filtersDelegateProvider = filtersDelegateProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.analyticsScopeProvider = analyticsScopeProvider;
        this.casinoFiltersDependencyProvider = casinoFiltersDependencyProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.savedStateProvider = savedStateProvider;
    }

    public static CasinoFiltersViewModelFactory create(
        tl.a_2<CategoriesScenario> provider,
        tl.a_2<FiltersScenario> provider2,
        tl.a_2<ProvidersScenario> provider3,
        tl.a_2<CategoriesFilter> provider4,
        tl.a_2<GetFiltersDelegate> provider5,
        tl.a_2<AppRouter> provider6,
        tl.a_2<ErrorHandler> provider7,
        tl.a_2<CoroutineDispatchers> provider8,
        tl.a_2<ConnectionObserver> provider9,
        tl.a_2<CasinoAnalytics> provider10,
        tl.a_2<CasinoFiltersDependency> provider11,
        tl.a_2<LottieConfigurator> provider12,
        tl.a_2<SavedStateUseCase> provider13) {
        return new CasinoFiltersViewModelFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9, provider10, provider11,
                provider12, provider13);
    }

    /**
     * Static, so code that already holds every dependency can build the view model without a
     * factory instance. Arguments go to the CasinoFiltersViewModel constructor by position. Every
     * type in this list is distinct, so if that constructor is reordered this call stops compiling
     * instead of silently swapping values.
     */
    public static CasinoFiltersViewModel newInstance(
            CategoriesScenario categoriesScenario,
            FiltersScenario filtersScenario,
            ProvidersScenario providersScenario,
            CategoriesFilter categoriesFilter,
            GetFiltersDelegate filtersDelegate,
            AppRouter router,
            ErrorHandler errorHandler,
            CoroutineDispatchers coroutineDispatchers,
            ConnectionObserver connectionObserver,
            CasinoAnalytics analyticsScope,
            CasinoFiltersDependency casinoFiltersDependency,
            LottieConfigurator lottieConfigurator,
            SavedStateUseCase savedState,
            k0_2 savedStateHandle) {
        return new CasinoFiltersViewModel(categoriesScenario, filtersScenario,
                providersScenario, categoriesFilter, filtersDelegate, router, errorHandler,
                coroutineDispatchers, connectionObserver, analyticsScope, casinoFiltersDependency,
                lottieConfigurator, savedState, savedStateHandle);
    }

    /**
     * Calls get() on every provider on each call. Two view models share an object only if its
     * provider hands back the same one. The handle is not held by this factory; it is passed
     * through unchanged as the last argument.
     */
    public CasinoFiltersViewModel createViewModel(k0_2 savedStateHandle) {
        return newInstance(
                categoriesScenarioProvider.get(),
                filtersScenarioProvider.get(),
                providersScenarioProvider.get(),
                categoriesFilterProvider.get(),
                filtersDelegateProvider.get(),
                routerProvider.get(),
                errorHandlerProvider.get(),
                coroutineDispatchersProvider.get(),
                connectionObserverProvider.get(),
                analyticsScopeProvider.get(),
                casinoFiltersDependencyProvider.get(),
                lottieConfiguratorProvider.get(),
                savedStateProvider.get(),
                savedStateHandle);
    }
}
