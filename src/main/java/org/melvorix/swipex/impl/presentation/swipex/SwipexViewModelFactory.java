/*
 * Creates the main swipex view model, which takes more dependencies than any other factory here.
 * The constructor or create stores twenty-nine providers in parameter order. get reads them all
 * once per call and unboxes the Boolean source. It then passes the caller's SavedStateHandle plus
 * the twenty-nine values to newInstance, which calls the view model constructor with thirty
 * positional arguments. Several dependency types also appear in the filter and onboarding
 * factories, but each factory holds its own providers. Nothing is cached between calls.
 */
package org.melvorix.swipex.impl.presentation.swipex;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.balance.usecase.GetBalanceByIdStreamUseCase;
import com.melvorix.onexuser.domain.balance.usecase.GetLanguageUseCase;

import coroutines.CoroutineDispatchers;

import dispatchers.DispatcherProvider;

import errors.ErrorHandlerProvider;

import images.ImageLoader;

import javax.inject.Provider;

import onboarding.OnboardingConfig;

import org.melvorix.analytics.domain.scope.SwipexAnalytics;
import org.melvorix.swipex.impl.domain.scenario.GetCurrencyModelScenario;
import org.melvorix.swipex.impl.domain.scenario.GetSwipexBetSettingsScenario;
import org.melvorix.swipex.impl.domain.scenario.LoadAllFilterSportsAndChampsScenario;
import org.melvorix.swipex.impl.domain.scenario.LoadSwipexCardListScenario;
import org.melvorix.swipex.impl.domain.scenario.MakeBetScenario;
import org.melvorix.swipex.impl.domain.usecases.BalanceStreamRouter;
import org.melvorix.swipex.impl.domain.usecases.EventRepository;
import org.melvorix.swipex.impl.domain.usecases.FilterStateUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetEventModelByIdUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetEventModelGroupByIdUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetSportsFromLocaleUseCase;
import org.melvorix.swipex.impl.domain.usecases.SportsUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateFiltersUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateLineCardUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateLiveCardUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import resources.ResourceManager;

import settings.GetThemeUseCase;

/**
 * Holds twenty-nine sources for the main view model. The SavedStateHandle is not among them and
 * comes with each get call. GetLanguageUseCase here is imported from
 * com.melvorix.onexuser.domain.balance.usecase, a different type from the
 * preferences.GetLanguageUseCase used by the change-bet factory. The two are not interchangeable
 * bindings.
 */
public final class SwipexViewModelFactory {
    /**
     * The first provider read in get, giving the second view model argument, right after the
     * SavedStateHandle.
     */
    public final Provider<SwipexAnalytics> swipexAnalyticsProvider;
    /**
     * The card list scenario, third argument; it appears in no other factory here.
     */
    public final Provider<LoadSwipexCardListScenario> loadSwipexCardListScenarioProvider;
    /**
     * GetSportsFromLocaleUseCase and FilterStateUseCase are the same types the filter factory
     * takes, imported from the same package. They sit fourth and fifth among the view model
     * arguments.
     */
    public final Provider<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider;
    public final Provider<FilterStateUseCase> filterStateUseCaseProvider;
    /**
     * GetEventModelGroupByIdUseCase and, further down, GetEventModelByIdUseCase are different
     * types that sit sixth and tenth; keep them apart when reordering parameters.
     */
    public final Provider<GetEventModelGroupByIdUseCase> getEventModelGroupByIdUseCaseProvider;
    /**
     * EventRepository is imported from the domain usecases package and is the seventh argument.
     */
    public final Provider<EventRepository> eventRepositoryProvider;
    /**
     * The same OnboardingConfig type the onboarding factory takes; eighth argument.
     */
    public final Provider<OnboardingConfig> onboardingConfigProvider;
    /**
     * GetCurrencyModelScenario is the ninth argument, between onboardingConfig and
     * getEventModelById.
     */
    public final Provider<GetCurrencyModelScenario> getCurrencyModelScenarioProvider;
    public final Provider<GetEventModelByIdUseCase> getEventModelByIdUseCaseProvider;
    /**
     * GetThemeUseCase from the settings package, which the onboarding factory also takes; eleventh
     * argument.
     */
    public final Provider<GetThemeUseCase> getThemeUseCaseProvider;
    /**
     * MakeBetScenario is the twelfth argument, just before appRouter and the boolean.
     */
    public final Provider<MakeBetScenario> makeBetScenarioProvider;
    /**
     * AppRouter, thirteenth argument; all four factories here take this same router type.
     */
    public final Provider<AppRouter> appRouterProvider;
    /**
     * The only boxed source. get unboxes it with booleanValue, so the view model receives a plain
     * true or false, not a Boolean.
     */
    public final Provider<Boolean> isSmallDeviceProvider;
    /**
     * CoroutineDispatchers here, the fifteenth argument, and DispatcherProvider further down, the
     * twentieth, are distinct types from the coroutines and dispatchers packages, passed
     * separately.
     */
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    /**
     * UpdateLineCardUseCase and UpdateLiveCardUseCase are separate types, taken as the sixteenth
     * and seventeenth arguments, line before live.
     */
    public final Provider<UpdateLineCardUseCase> updateLineCardUseCaseProvider;
    public final Provider<UpdateLiveCardUseCase> updateLiveCardUseCaseProvider;
    /**
     * The same scenario type the filter factory takes; eighteenth argument here.
     */
    public final Provider<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider;
    /**
     * GetSwipexBetSettingsScenario, the nineteenth argument, sits between the filter scenario and
     * the DispatcherProvider.
     */
    public final Provider<GetSwipexBetSettingsScenario> getSwipexBetSettingsScenarioProvider;
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    /**
     * LottieConfigurator is shared with the filter factory and is the twenty-first argument.
     */
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * ImageLoader and ResourceManager, the twenty-second and twenty-third arguments, come from the
     * images and resources packages.
     */
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    /**
     * BalanceStreamRouter is imported from the domain usecases package and is the twenty-fourth
     * argument.
     */
    public final Provider<BalanceStreamRouter> balanceStreamRouterProvider;
    /**
     * The same UpdateFiltersUseCase type as in the filter factory; twenty-fifth argument.
     */
    public final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;
    /**
     * The only error source in this factory, since there is no separate ErrorHandler provider as
     * the change-bet factory has. It is the twenty-sixth argument, not the last.
     */
    public final Provider<ErrorHandlerProvider> errorHandlerProviderProvider;
    /**
     * SportsUseCase is a different type from GetSportsFromLocaleUseCase above; twenty-seventh
     * argument.
     */
    public final Provider<SportsUseCase> sportsUseCaseProvider;
    /**
     * Balance stream use case from com.melvorix.onexuser.domain.balance.usecase; twenty-eighth
     * argument.
     */
    public final Provider<GetBalanceByIdStreamUseCase> getBalanceByIdStreamUseCaseProvider;
    /**
     * Twenty-ninth argument, read just before the screen name.
     */
    public final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;
    /**
     * The last provider and the view model's last argument. In the change-bet and onboarding
     * factories the error handler source comes after the screen name, but here nothing does.
     */
    public final Provider<String> screenNameProvider;

    /**
     * Copies the twenty-nine providers into fields one for one and calls none of them, so a
     * missing or failing binding only shows up when get runs.
     */
    public SwipexViewModelFactory(Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<LoadSwipexCardListScenario> loadSwipexCardListScenarioProvider, Provider<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider, Provider<FilterStateUseCase> filterStateUseCaseProvider, Provider<GetEventModelGroupByIdUseCase> getEventModelGroupByIdUseCaseProvider, Provider<EventRepository> eventRepositoryProvider, Provider<OnboardingConfig> onboardingConfigProvider, Provider<GetCurrencyModelScenario> getCurrencyModelScenarioProvider, Provider<GetEventModelByIdUseCase> getEventModelByIdUseCaseProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<MakeBetScenario> makeBetScenarioProvider, Provider<AppRouter> appRouterProvider, Provider<Boolean> isSmallDeviceProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<UpdateLineCardUseCase> updateLineCardUseCaseProvider, Provider<UpdateLiveCardUseCase> updateLiveCardUseCaseProvider, Provider<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider, Provider<GetSwipexBetSettingsScenario> getSwipexBetSettingsScenarioProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ResourceManager> resourceManagerProvider, Provider<BalanceStreamRouter> balanceStreamRouterProvider, Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider, Provider<SportsUseCase> sportsUseCaseProvider, Provider<GetBalanceByIdStreamUseCase> getBalanceByIdStreamUseCaseProvider, Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<String> screenNameProvider) {
        this.swipexAnalyticsProvider = swipexAnalyticsProvider;
        this.loadSwipexCardListScenarioProvider = loadSwipexCardListScenarioProvider;
        this.getSportsFromLocaleUseCaseProvider = getSportsFromLocaleUseCaseProvider;
        this.filterStateUseCaseProvider = filterStateUseCaseProvider;
        this.getEventModelGroupByIdUseCaseProvider = getEventModelGroupByIdUseCaseProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.onboardingConfigProvider = onboardingConfigProvider;
        this.getCurrencyModelScenarioProvider = getCurrencyModelScenarioProvider;
        this.getEventModelByIdUseCaseProvider = getEventModelByIdUseCaseProvider;
        this.getThemeUseCaseProvider = getThemeUseCaseProvider;
        this.makeBetScenarioProvider = makeBetScenarioProvider;
        this.appRouterProvider = appRouterProvider;
        this.isSmallDeviceProvider = isSmallDeviceProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.updateLineCardUseCaseProvider = updateLineCardUseCaseProvider;
        this.updateLiveCardUseCaseProvider = updateLiveCardUseCaseProvider;
        this.loadAllFilterSportsAndChampsScenarioProvider = loadAllFilterSportsAndChampsScenarioProvider;
        this.getSwipexBetSettingsScenarioProvider = getSwipexBetSettingsScenarioProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.balanceStreamRouterProvider = balanceStreamRouterProvider;
        this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
        this.errorHandlerProviderProvider = errorHandlerProviderProvider;
        this.sportsUseCaseProvider = sportsUseCaseProvider;
        this.getBalanceByIdStreamUseCaseProvider = getBalanceByIdStreamUseCaseProvider;
        this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
        this.screenNameProvider = screenNameProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; each call makes a new
     * factory and adds no validation.
     */
    public static SwipexViewModelFactory create(Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<LoadSwipexCardListScenario> loadSwipexCardListScenarioProvider, Provider<GetSportsFromLocaleUseCase> getSportsFromLocaleUseCaseProvider, Provider<FilterStateUseCase> filterStateUseCaseProvider, Provider<GetEventModelGroupByIdUseCase> getEventModelGroupByIdUseCaseProvider, Provider<EventRepository> eventRepositoryProvider, Provider<OnboardingConfig> onboardingConfigProvider, Provider<GetCurrencyModelScenario> getCurrencyModelScenarioProvider, Provider<GetEventModelByIdUseCase> getEventModelByIdUseCaseProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<MakeBetScenario> makeBetScenarioProvider, Provider<AppRouter> appRouterProvider, Provider<Boolean> isSmallDeviceProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<UpdateLineCardUseCase> updateLineCardUseCaseProvider, Provider<UpdateLiveCardUseCase> updateLiveCardUseCaseProvider, Provider<LoadAllFilterSportsAndChampsScenario> loadAllFilterSportsAndChampsScenarioProvider, Provider<GetSwipexBetSettingsScenario> getSwipexBetSettingsScenarioProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ResourceManager> resourceManagerProvider, Provider<BalanceStreamRouter> balanceStreamRouterProvider, Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider, Provider<SportsUseCase> sportsUseCaseProvider, Provider<GetBalanceByIdStreamUseCase> getBalanceByIdStreamUseCaseProvider, Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<String> screenNameProvider) {
        return new SwipexViewModelFactory(swipexAnalyticsProvider, loadSwipexCardListScenarioProvider, getSportsFromLocaleUseCaseProvider, filterStateUseCaseProvider, getEventModelGroupByIdUseCaseProvider, eventRepositoryProvider, onboardingConfigProvider, getCurrencyModelScenarioProvider, getEventModelByIdUseCaseProvider, getThemeUseCaseProvider, makeBetScenarioProvider, appRouterProvider, isSmallDeviceProvider, coroutineDispatchersProvider, updateLineCardUseCaseProvider, updateLiveCardUseCaseProvider, loadAllFilterSportsAndChampsScenarioProvider, getSwipexBetSettingsScenarioProvider, dispatcherProviderProvider, lottieConfiguratorProvider, imageLoaderProvider, resourceManagerProvider, balanceStreamRouterProvider, updateFiltersUseCaseProvider, errorHandlerProviderProvider, sportsUseCaseProvider, getBalanceByIdStreamUseCaseProvider, getLanguageUseCaseProvider, screenNameProvider);
    }

    /**
     * SavedStateHandle is first, and isSmallDevice is a primitive boolean in fourteenth place, between
     * appRouter and coroutineDispatchers. The remaining parameters follow the field order. Every
     * argument is positional and must line up with the view model constructor one for one.
     */
    public static SwipexViewModel newInstance(SavedStateHandle savedStateHandle, SwipexAnalytics swipexAnalytics, LoadSwipexCardListScenario loadSwipexCardListScenario, GetSportsFromLocaleUseCase getSportsFromLocaleUseCase, FilterStateUseCase filterStateUseCase, GetEventModelGroupByIdUseCase getEventModelGroupByIdUseCase, EventRepository eventRepository, OnboardingConfig onboardingConfig, GetCurrencyModelScenario getCurrencyModelScenario, GetEventModelByIdUseCase getEventModelByIdUseCase, GetThemeUseCase getThemeUseCase, MakeBetScenario makeBetScenario, AppRouter appRouter, boolean isSmallDevice, CoroutineDispatchers coroutineDispatchers, UpdateLineCardUseCase updateLineCardUseCase, UpdateLiveCardUseCase updateLiveCardUseCase, LoadAllFilterSportsAndChampsScenario loadAllFilterSportsAndChampsScenario, GetSwipexBetSettingsScenario getSwipexBetSettingsScenario, DispatcherProvider dispatcherProvider, LottieConfigurator lottieConfigurator, ImageLoader imageLoader, ResourceManager resourceManager, BalanceStreamRouter balanceStreamRouter, UpdateFiltersUseCase updateFiltersUseCase, ErrorHandlerProvider errorHandlerProvider, SportsUseCase sportsUseCase, GetBalanceByIdStreamUseCase getBalanceByIdStreamUseCase, GetLanguageUseCase getLanguageUseCase, String screenName) {
        // Reads no provider and holds no state, so calling it directly with resolved values builds
        // the same kind of view model that get would.
        return new SwipexViewModel(savedStateHandle, swipexAnalytics, loadSwipexCardListScenario, getSportsFromLocaleUseCase, filterStateUseCase, getEventModelGroupByIdUseCase, eventRepository, onboardingConfig, getCurrencyModelScenario, getEventModelByIdUseCase, getThemeUseCase, makeBetScenario, appRouter, isSmallDevice, coroutineDispatchers, updateLineCardUseCase, updateLiveCardUseCase, loadAllFilterSportsAndChampsScenario, getSwipexBetSettingsScenario, dispatcherProvider, lottieConfigurator, imageLoader, resourceManager, balanceStreamRouter, updateFiltersUseCase, errorHandlerProvider, sportsUseCase, getBalanceByIdStreamUseCase, getLanguageUseCase, screenName);
    }

    /**
     * The SavedStateHandle comes only from the caller, never from a provider, and is placed first.
     */
    public SwipexViewModel get(SavedStateHandle savedStateHandle) {
        // All twenty-nine sources are fetched again on every call, left to right in argument
        // order, and a new view model is returned. booleanValue throws NullPointerException if
        // isSmallDeviceProvider yields null, and that happens before any later source is read. The String
        // from screenNameProvider is passed last as screenName.
        return newInstance(savedStateHandle, this.swipexAnalyticsProvider.get(), this.loadSwipexCardListScenarioProvider.get(), this.getSportsFromLocaleUseCaseProvider.get(), this.filterStateUseCaseProvider.get(), this.getEventModelGroupByIdUseCaseProvider.get(), this.eventRepositoryProvider.get(), this.onboardingConfigProvider.get(), this.getCurrencyModelScenarioProvider.get(), this.getEventModelByIdUseCaseProvider.get(), this.getThemeUseCaseProvider.get(), this.makeBetScenarioProvider.get(), this.appRouterProvider.get(), this.isSmallDeviceProvider.get().booleanValue(), this.coroutineDispatchersProvider.get(), this.updateLineCardUseCaseProvider.get(), this.updateLiveCardUseCaseProvider.get(), this.loadAllFilterSportsAndChampsScenarioProvider.get(), this.getSwipexBetSettingsScenarioProvider.get(), this.dispatcherProviderProvider.get(), this.lottieConfiguratorProvider.get(), this.imageLoaderProvider.get(), this.resourceManagerProvider.get(), this.balanceStreamRouterProvider.get(), this.updateFiltersUseCaseProvider.get(), this.errorHandlerProviderProvider.get(), this.sportsUseCaseProvider.get(), this.getBalanceByIdStreamUseCaseProvider.get(), this.getLanguageUseCaseProvider.get(), this.screenNameProvider.get());
    }
}
