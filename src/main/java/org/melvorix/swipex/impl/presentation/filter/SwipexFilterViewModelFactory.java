/*
 * Creates the swipex filter view model from a SavedStateHandle plus sixteen injected sources. The
 * constructor or create stores sixteen providers. get reads each one once, in declaration order,
 * puts the SavedStateHandle first and passes all seventeen values to newInstance, which calls the
 * view model constructor. The factory holds no other state and keeps nothing between get calls, so
 * each call yields a new view model.
 */
package org.melvorix.swipex.impl.presentation.filter;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ErrorHandlerProvider;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.SwipexAnalytics;
import org.melvorix.swipex.impl.domain.scenario.LoadAllFilterSportsAndChampsScenario;
import org.melvorix.swipex.impl.domain.usecases.ClearFiltersUseCase;
import org.melvorix.swipex.impl.domain.usecases.FilterSettingsUseCase;
import org.melvorix.swipex.impl.domain.usecases.FilterStateUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetSportsFromLocaleUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetSwipexFilterChampsUseCase;
import org.melvorix.swipex.impl.domain.usecases.SaveFiltersToPrefsUseCase;
import org.melvorix.swipex.impl.domain.usecases.SportsFilterUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateFiltersUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import results.ResultsRouter;

/**
 * Has only final provider fields, so nothing in the factory changes after construction and one
 * instance can serve any number of get calls.
 */
public final class SwipexFilterViewModelFactory {
    /**
     * The main swipex factory also takes this scenario type as a dependency. This factory only
     * forwards it, as the second view model argument.
     */
    public final Provider<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    /**
     * The four filter use cases that start here are forwarded in this order as the view model's
     * fourth to seventh arguments, and that order must match the view model constructor exactly.
     */
    public final Provider<SportsFilterUseCase> sportsFilterUseCaseProvider;
    public final Provider<FilterSettingsUseCase> filterSettingsUseCaseProvider;
    public final Provider<GetSwipexFilterChampsUseCase> getSwipexFilterChampsUseCaseProvider;
    public final Provider<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider;
    /**
     * AppRouter and ResultsRouter are separate routing types from ui_common and the results
     * package. They are the eighth and tenth arguments, with saveFiltersToPrefsUseCase between
     * them.
     */
    public final Provider<AppRouter> appRouterProvider;
    public final Provider<SaveFiltersToPrefsUseCase> saveFiltersToPrefsUseCaseProvider;
    public final Provider<ResultsRouter> resultsRouterProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * ClearFiltersUseCase, FilterStateUseCase and UpdateFiltersUseCase follow as arguments twelve
     * to fourteen. The last two are also dependency types of the main swipex factory.
     */
    public final Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;
    public final Provider<FilterStateUseCase> filterStateUseCaseProvider;
    public final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;
    public final Provider<SwipexAnalytics> swipexAnalyticsProvider;
    /**
     * The only String source. The other factories call theirs screenNameProvider, but this one
     * feeds a parameter named str, the sixteenth view model argument, just before
     * errorHandlerProvider.
     */
    public final Provider<String> stringProvider;
    public final Provider<ErrorHandlerProvider> errorHandlerProviderProvider;

    /**
     * Assigns each provider to its field without invoking any of them, so a binding that cannot
     * yet produce a value fails only in get, not here.
     */
    public SwipexFilterViewModelFactory(Provider<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<SportsFilterUseCase> sportsFilterUseCaseProvider, Provider<FilterSettingsUseCase> filterSettingsUseCaseProvider, Provider<GetSwipexFilterChampsUseCase> getSwipexFilterChampsUseCaseProvider, Provider<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider, Provider<AppRouter> appRouterProvider, Provider<SaveFiltersToPrefsUseCase> saveFiltersToPrefsUseCaseProvider, Provider<ResultsRouter> resultsRouterProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider, Provider<FilterStateUseCase> filterStateUseCaseProvider, Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider, Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<String> stringProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider) {
        this.loadAllFilterSportsAndChampsScenarioProvider = loadAllFilterSportsAndChampsScenarioProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.sportsFilterUseCaseProvider = sportsFilterUseCaseProvider;
        this.filterSettingsUseCaseProvider = filterSettingsUseCaseProvider;
        this.getSwipexFilterChampsUseCaseProvider = getSwipexFilterChampsUseCaseProvider;
        this.getSportsFromLocaleUseCaseProvider = getSportsFromLocaleUseCaseProvider;
        this.appRouterProvider = appRouterProvider;
        this.saveFiltersToPrefsUseCaseProvider = saveFiltersToPrefsUseCaseProvider;
        this.resultsRouterProvider = resultsRouterProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.clearFiltersUseCaseProvider = clearFiltersUseCaseProvider;
        this.filterStateUseCaseProvider = filterStateUseCaseProvider;
        this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
        this.swipexAnalyticsProvider = swipexAnalyticsProvider;
        this.stringProvider = stringProvider;
        this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    }

    /**
     * Takes the same parameters as the constructor and returns a fresh factory with no added
     * checks.
     */
    public static SwipexFilterViewModelFactory create(Provider<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<SportsFilterUseCase> sportsFilterUseCaseProvider, Provider<FilterSettingsUseCase> filterSettingsUseCaseProvider, Provider<GetSwipexFilterChampsUseCase> getSwipexFilterChampsUseCaseProvider, Provider<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider, Provider<AppRouter> appRouterProvider, Provider<SaveFiltersToPrefsUseCase> saveFiltersToPrefsUseCaseProvider, Provider<ResultsRouter> resultsRouterProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider, Provider<FilterStateUseCase> filterStateUseCaseProvider, Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider, Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<String> stringProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider) {
        return new SwipexFilterViewModelFactory(loadAllFilterSportsAndChampsScenarioProvider, coroutineDispatchersProvider, sportsFilterUseCaseProvider, filterSettingsUseCaseProvider, getSwipexFilterChampsUseCaseProvider, getSportsFromLocaleUseCaseProvider, appRouterProvider, saveFiltersToPrefsUseCaseProvider, resultsRouterProvider, lottieConfiguratorProvider, clearFiltersUseCaseProvider, filterStateUseCaseProvider, updateFiltersUseCaseProvider, swipexAnalyticsProvider, stringProvider, errorHandlerProviderProvider);
    }

    /**
     * Calls the view model constructor with the values exactly as given, seventeen in all:
     * savedStateHandle first and the rest in field order. It never reads a provider, so it can
     * build a view model from values that are already resolved.
     */
    public static SwipexFilterViewModel newInstance(SavedStateHandle savedStateHandle, LoadAllFilterSportsAndChampsScenario loadAllFilterSportsAndChampsScenario, CoroutineDispatchers coroutineDispatchers, SportsFilterUseCase sportsFilterUseCase, FilterSettingsUseCase filterSettingsUseCase, GetSwipexFilterChampsUseCase getSwipexFilterChampsUseCase, GetSportsFromLocaleUseCase getSportsFromLocaleUseCase, AppRouter appRouter, SaveFiltersToPrefsUseCase saveFiltersToPrefsUseCase, ResultsRouter resultsRouter, LottieConfigurator lottieConfigurator, ClearFiltersUseCase clearFiltersUseCase, FilterStateUseCase filterStateUseCase, UpdateFiltersUseCase updateFiltersUseCase, SwipexAnalytics swipexAnalytics, String str, ErrorHandlerProvider errorHandlerProvider) {
        return new SwipexFilterViewModel(savedStateHandle, loadAllFilterSportsAndChampsScenario, coroutineDispatchers, sportsFilterUseCase, filterSettingsUseCase, getSwipexFilterChampsUseCase, getSportsFromLocaleUseCase, appRouter, saveFiltersToPrefsUseCase, resultsRouter, lottieConfigurator, clearFiltersUseCase, filterStateUseCase, updateFiltersUseCase, swipexAnalytics, str, errorHandlerProvider);
    }

    /**
     * Reads every provider once per call, from loadAllFilterSportsAndChampsScenarioProvider to
     * errorHandlerProviderProvider in argument order, and returns a new view model. If one
     * provider throws, the ones before it have already run and no view model is made.
     */
    public SwipexFilterViewModel get(SavedStateHandle savedStateHandle) {
        // How each Provider was bound, not this factory, decides whether repeated calls share a
        // dependency instance.
        return newInstance(savedStateHandle, this.loadAllFilterSportsAndChampsScenarioProvider.get(), this.coroutineDispatchersProvider.get(), this.sportsFilterUseCaseProvider.get(), this.filterSettingsUseCaseProvider.get(), this.getSwipexFilterChampsUseCaseProvider.get(), this.getSportsFromLocaleUseCaseProvider.get(), this.appRouterProvider.get(), this.saveFiltersToPrefsUseCaseProvider.get(), this.resultsRouterProvider.get(), this.lottieConfiguratorProvider.get(), this.clearFiltersUseCaseProvider.get(), this.filterStateUseCaseProvider.get(), this.updateFiltersUseCaseProvider.get(), this.swipexAnalyticsProvider.get(), this.stringProvider.get(), this.errorHandlerProviderProvider.get());
    }
}
