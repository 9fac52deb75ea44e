package org.melvorix.swipex.impl.presentation.filter;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ErrorHandlerProvider;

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

import tl.a_2;

/**
 * Holds one source for each filter view model dependency except the SavedStateHandle, which
 * belongs to one view model and is therefore passed to each get call rather than kept as a field.
 */
public final class SwipexFilterViewModelFactory {
    public final a_2<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider;
    public final a_2<CoroutineDispatchers> coroutineDispatchersProvider;
    public final a_2<SportsFilterUseCase> sportsFilterUseCaseProvider;
    public final a_2<FilterSettingsUseCase> filterSettingsUseCaseProvider;
    public final a_2<GetSwipexFilterChampsUseCase> getSwipexFilterChampsUseCaseProvider;
    public final a_2<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider;
    public final a_2<AppRouter> appRouterProvider;
    public final a_2<SaveFiltersToPrefsUseCase> saveFiltersToPrefsUseCaseProvider;
    public final a_2<ResultsRouter> resultsRouterProvider;
    public final a_2<LottieConfigurator> lottieConfiguratorProvider;
    public final a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider;
    public final a_2<FilterStateUseCase> filterStateUseCaseProvider;
    public final a_2<UpdateFiltersUseCase> updateFiltersUseCaseProvider;
    public final a_2<SwipexAnalytics> swipexAnalyticsProvider;
    public final a_2<String> stringProvider;
    public final a_2<ErrorHandlerProvider> errorHandlerProviderProvider;

    /**
     * Stores sixteen sources and fetches none of them. Any failure inside a source appears only
     * when get builds a view model.
     */
    public SwipexFilterViewModelFactory(a_2<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider, a_2<CoroutineDispatchers> coroutineDispatchersProvider, a_2<SportsFilterUseCase> sportsFilterUseCaseProvider, a_2<FilterSettingsUseCase> filterSettingsUseCaseProvider, a_2<GetSwipexFilterChampsUseCase> getSwipexFilterChampsUseCaseProvider, a_2<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider, a_2<AppRouter> appRouterProvider, a_2<SaveFiltersToPrefsUseCase> saveFiltersToPrefsUseCaseProvider, a_2<ResultsRouter> resultsRouterProvider, a_2<LottieConfigurator> lottieConfiguratorProvider, a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider, a_2<FilterStateUseCase> filterStateUseCaseProvider, a_2<UpdateFiltersUseCase> updateFiltersUseCaseProvider, a_2<SwipexAnalytics> swipexAnalyticsProvider, a_2<String> stringProvider, a_2<ErrorHandlerProvider> errorHandlerProviderProvider) {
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
     * Static twin of the constructor. It takes the same sixteen sources in the same order and adds
     * nothing.
     */
    public static SwipexFilterViewModelFactory create(a_2<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider, a_2<CoroutineDispatchers> coroutineDispatchersProvider, a_2<SportsFilterUseCase> sportsFilterUseCaseProvider, a_2<FilterSettingsUseCase> filterSettingsUseCaseProvider, a_2<GetSwipexFilterChampsUseCase> getSwipexFilterChampsUseCaseProvider, a_2<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider, a_2<AppRouter> appRouterProvider, a_2<SaveFiltersToPrefsUseCase> saveFiltersToPrefsUseCaseProvider, a_2<ResultsRouter> resultsRouterProvider, a_2<LottieConfigurator> lottieConfiguratorProvider, a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider, a_2<FilterStateUseCase> filterStateUseCaseProvider, a_2<UpdateFiltersUseCase> updateFiltersUseCaseProvider, a_2<SwipexAnalytics> swipexAnalyticsProvider, a_2<String> stringProvider, a_2<ErrorHandlerProvider> errorHandlerProviderProvider) {
        return new SwipexFilterViewModelFactory(loadAllFilterSportsAndChampsScenarioProvider, coroutineDispatchersProvider, sportsFilterUseCaseProvider, filterSettingsUseCaseProvider, getSwipexFilterChampsUseCaseProvider, getSportsFromLocaleUseCaseProvider, appRouterProvider, saveFiltersToPrefsUseCaseProvider, resultsRouterProvider, lottieConfiguratorProvider, clearFiltersUseCaseProvider, filterStateUseCaseProvider, updateFiltersUseCaseProvider, swipexAnalyticsProvider, stringProvider, errorHandlerProviderProvider);
    }

    /**
     * Unlike the change-bet factory, SavedStateHandle comes first here, and the remaining
     * parameters keep the field order. Arguments are positional: moving one requires the same move
     * in the view model constructor, or a call with mismatched types stops compiling.
     */
    public static SwipexFilterViewModel newInstance(SavedStateHandle savedStateHandle, LoadAllFilterSportsAndChampsScenario loadAllFilterSportsAndChampsScenario, CoroutineDispatchers coroutineDispatchers, SportsFilterUseCase sportsFilterUseCase, FilterSettingsUseCase filterSettingsUseCase, GetSwipexFilterChampsUseCase getSwipexFilterChampsUseCase, GetSportsFromLocaleUseCase getSportsFromLocaleUseCase, AppRouter appRouter, SaveFiltersToPrefsUseCase saveFiltersToPrefsUseCase, ResultsRouter resultsRouter, LottieConfigurator lottieConfigurator, ClearFiltersUseCase clearFiltersUseCase, FilterStateUseCase filterStateUseCase, UpdateFiltersUseCase updateFiltersUseCase, SwipexAnalytics swipexAnalytics, String str, ErrorHandlerProvider errorHandlerProvider) {
        return new SwipexFilterViewModel(savedStateHandle, loadAllFilterSportsAndChampsScenario, coroutineDispatchers, sportsFilterUseCase, filterSettingsUseCase, getSwipexFilterChampsUseCase, getSportsFromLocaleUseCase, appRouter, saveFiltersToPrefsUseCase, resultsRouter, lottieConfigurator, clearFiltersUseCase, filterStateUseCase, updateFiltersUseCase, swipexAnalytics, str, errorHandlerProvider);
    }

    /**
     * Each call reads all sixteen sources again, in the order the arguments are written, and
     * builds a fresh view model. The String from stringProvider is the only String argument and
     * arrives unchanged as str. Calling get twice gives two separate view models sharing whatever
     * the sources hand back.
     */
    public SwipexFilterViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.loadAllFilterSportsAndChampsScenarioProvider.get(), this.coroutineDispatchersProvider.get(), this.sportsFilterUseCaseProvider.get(), this.filterSettingsUseCaseProvider.get(), this.getSwipexFilterChampsUseCaseProvider.get(), this.getSportsFromLocaleUseCaseProvider.get(), this.appRouterProvider.get(), this.saveFiltersToPrefsUseCaseProvider.get(), this.resultsRouterProvider.get(), this.lottieConfiguratorProvider.get(), this.clearFiltersUseCaseProvider.get(), this.filterStateUseCaseProvider.get(), this.updateFiltersUseCaseProvider.get(), this.swipexAnalyticsProvider.get(), this.stringProvider.get(), this.errorHandlerProviderProvider.get());
    }
}
