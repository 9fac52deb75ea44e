/*
 * Builds CasinoFiltersViewModel instances from thirteen stored providers plus a SavedStateHandle
 * given on each call. The constructor, or create, only stores the providers and resolves nothing.
 * When createViewModel runs, it pulls one value from every provider and passes them, with the
 * handle, to newInstance, which calls the view model constructor. Because the providers are read
 * on every call, each view model gets whatever its providers return when it is created, not values
 * captured when the factory was made.
 */
package org.melvorix.casino.category.presentation;

import androidx.lifecycle.SavedStateHandle;

import casinofilters.CasinoFiltersDependency;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.CasinoAnalytics;
import org.melvorix.casino.category.domain.usecases.CategoriesScenario;
import org.melvorix.casino.category.domain.usecases.FiltersScenario;
import org.melvorix.casino.category.domain.usecases.ProvidersScenario;
import org.melvorix.casino.category.domain.usecases.SavedStateUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class CasinoFiltersViewModelFactory {
    /**
     * The thirteen fields are final and set only by the constructor. Their Provider type arguments
     * all differ, and generics are invariant, so a constructor call with mismatched provider
     * positions fails to compile instead of routing one dependency into another's slot.
     */
    public final Provider<CategoriesScenario> categoriesScenarioProvider;
    public final Provider<FiltersScenario> filtersScenarioProvider;
    public final Provider<ProvidersScenario> providersScenarioProvider;
    public final Provider<CategoriesFilter> categoriesFilterProvider;
    public final Provider<GetFiltersDelegate> filtersDelegateProvider;
    public final Provider<AppRouter> routerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<ConnectionObserver> connectionObserverProvider;
    public final Provider<CasinoAnalytics> analyticsScopeProvider;
    public final Provider<CasinoFiltersDependency> casinoFiltersDependencyProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    public final Provider<SavedStateUseCase> savedStateProvider;

    /**
     * Stores the providers without calling get() on any of them. Building the factory therefore
     * never triggers creation of a dependency, and any failure to create one shows up only later,
     * inside createViewModel.
     */
    public CasinoFiltersViewModelFactory(
            Provider<CategoriesScenario> categoriesScenarioProvider,
            Provider<FiltersScenario> filtersScenarioProvider,
            Provider<ProvidersScenario> providersScenarioProvider,
            Provider<CategoriesFilter> categoriesFilterProvider,
            Provider<GetFiltersDelegate> filtersDelegateProvider,
            Provider<AppRouter> routerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<CoroutineDispatchers> coroutineDispatchersProvider,
            Provider<ConnectionObserver> connectionObserverProvider,
            Provider<CasinoAnalytics> analyticsScopeProvider,
            Provider<CasinoFiltersDependency> casinoFiltersDependencyProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<SavedStateUseCase> savedStateProvider) {
        // Nothing here checks for null. A null provider is noticed only when createViewModel calls
        // get() on it, and it then throws a NullPointerException.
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

    /**
     * Same result as the constructor: provider through provider13 map one to one, in order, onto
     * the constructor parameters, from categoriesScenarioProvider down to savedStateProvider.
     */
    public static CasinoFiltersViewModelFactory create(
        Provider<CategoriesScenario> provider,
        Provider<FiltersScenario> provider2,
        Provider<ProvidersScenario> provider3,
        Provider<CategoriesFilter> provider4,
        Provider<GetFiltersDelegate> provider5,
        Provider<AppRouter> provider6,
        Provider<ErrorHandler> provider7,
        Provider<CoroutineDispatchers> provider8,
        Provider<ConnectionObserver> provider9,
        Provider<CasinoAnalytics> provider10,
        Provider<CasinoFiltersDependency> provider11,
        Provider<LottieConfigurator> provider12,
        Provider<SavedStateUseCase> provider13) {
        return new CasinoFiltersViewModelFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9, provider10, provider11,
                provider12, provider13);
    }

    /**
     * Builds a view model from dependencies that are already resolved, skipping the providers
     * entirely. Each call returns a new CasinoFiltersViewModel because it always uses new. The
     * savedStateHandle comes last, matching the view model constructor's parameter order.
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
            SavedStateHandle savedStateHandle) {
        return new CasinoFiltersViewModel(categoriesScenario, filtersScenario,
                providersScenario, categoriesFilter, filtersDelegate, router, errorHandler,
                coroutineDispatchers, connectionObserver, analyticsScope, casinoFiltersDependency,
                lottieConfigurator, savedState, savedStateHandle);
    }

    /**
     * The savedStateHandle is the only input that changes per call. It belongs to the one view
     * model being built, which is why it is a parameter here rather than one of the stored
     * providers.
     */
    public CasinoFiltersViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order. If any get() throws, the providers after it are not queried and no view model is
        // returned.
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
