/*
 * Builds the change-bet view model in two stages. The constructor or create stores fifteen
 * providers. Each get call takes a SavedStateHandle, pulls one value from every provider and hands
 * all sixteen values to newInstance, which calls the view model constructor. The SavedStateHandle
 * is the one argument not held as a provider, so the caller must supply it. The factory keeps only
 * its final provider fields and caches no view model or dependency between calls.
 */
package org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum;

import androidx.lifecycle.SavedStateHandle;

import betsum.BetSumRouter;

import com.melvorix.onexuser.domain.balance.BalanceInteractor;
import com.melvorix.onexuser.domain.balance.ScreenBalanceInteractor;
import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import coroutines.CoroutineDispatchers;

import dispatchers.DispatcherProvider;

import errors.ErrorHandlerProvider;

import games.GamesRepository;

import org.melvorix.analytics.domain.scope.SwipexAnalytics;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import org.melvorix.onexlocalization.GetLanguageUseCase;
import preferences.PrivatePreferencesWrapper;
import preferences.SessionParams;

import javax.inject.Provider;

public final class SwipexChangeBetValueViewModelFactory {
    public final Provider<BalanceInteractor> balanceInteractorProvider;
    /**
     * DispatcherProvider here and CoroutineDispatchers on the next field are distinct types from
     * the dispatchers and coroutines packages, and the view model takes them as its second and
     * third arguments.
     */
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    /**
     * Supplies an ErrorHandler, a different type from the ErrorHandlerProvider behind
     * errorHandlerProviderProvider. The view model takes both: this one as its fourth argument and
     * the other as its last.
     */
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<BetSumRouter> betSumRouterProvider;
    public final Provider<ProfileInteractor> profileInteractorProvider;
    public final Provider<AppRouter> appRouterProvider;
    public final Provider<PrivatePreferencesWrapper> privatePreferencesWrapperProvider;
    /**
     * GetLanguageUseCase is imported from org.melvorix.onexlocalization, so a binding for the
     * same-named type from com.melvorix.onexuser.domain.balance.usecase, which the main swipex
     * factory takes, does not satisfy it.
     */
    public final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;
    public final Provider<SessionParams> sessionParamsProvider;
    public final Provider<ScreenBalanceInteractor> screenBalanceInteractorProvider;
    public final Provider<GamesRepository> gamesRepositoryProvider;
    public final Provider<SwipexAnalytics> swipexAnalyticsProvider;
    /**
     * Read fifteenth in get, after swipexAnalyticsProvider and before
     * errorHandlerProviderProvider.
     */
    public final Provider<String> screenNameProvider;
    public final Provider<ErrorHandlerProvider> errorHandlerProviderProvider;

    /**
     * Stores each provider as given, in parameter order, and calls none of them, so nothing is
     * resolved until get runs.
     */
    public SwipexChangeBetValueViewModelFactory(Provider<BalanceInteractor> balanceInteractorProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetSumRouter> betSumRouterProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AppRouter> appRouterProvider, Provider<PrivatePreferencesWrapper> privatePreferencesWrapperProvider, Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<SessionParams> sessionParamsProvider, Provider<ScreenBalanceInteractor> screenBalanceInteractorProvider, Provider<GamesRepository> gamesRepositoryProvider, Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<String> screenNameProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider) {
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.betSumRouterProvider = betSumRouterProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.appRouterProvider = appRouterProvider;
        this.privatePreferencesWrapperProvider = privatePreferencesWrapperProvider;
        this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
        this.sessionParamsProvider = sessionParamsProvider;
        this.screenBalanceInteractorProvider = screenBalanceInteractorProvider;
        this.gamesRepositoryProvider = gamesRepositoryProvider;
        this.swipexAnalyticsProvider = swipexAnalyticsProvider;
        this.screenNameProvider = screenNameProvider;
        this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    }

    /**
     * Static alternative to the constructor with the identical parameter list; it adds no checks
     * and returns a new factory on every call.
     */
    public static SwipexChangeBetValueViewModelFactory create(Provider<BalanceInteractor> balanceInteractorProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetSumRouter> betSumRouterProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AppRouter> appRouterProvider, Provider<PrivatePreferencesWrapper> privatePreferencesWrapperProvider, Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<SessionParams> sessionParamsProvider, Provider<ScreenBalanceInteractor> screenBalanceInteractorProvider, Provider<GamesRepository> gamesRepositoryProvider, Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<String> screenNameProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider) {
        return new SwipexChangeBetValueViewModelFactory(balanceInteractorProvider, dispatcherProviderProvider, coroutineDispatchersProvider, errorHandlerProvider, betSumRouterProvider, profileInteractorProvider, appRouterProvider, privatePreferencesWrapperProvider, getLanguageUseCaseProvider, sessionParamsProvider, screenBalanceInteractorProvider, gamesRepositoryProvider, swipexAnalyticsProvider, screenNameProvider, errorHandlerProviderProvider);
    }

    /**
     * Builds the view model directly from ready values without touching any provider. Arguments
     * follow the field order except savedStateHandle, which sits eighth, between appRouter and
     * privatePreferencesWrapper, matching the view model constructor position for position.
     */
    public static SwipexChangeBetValueViewModel newInstance(BalanceInteractor balanceInteractor, DispatcherProvider dispatcherProvider, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler, BetSumRouter betSumRouter, ProfileInteractor profileInteractor, AppRouter appRouter, SavedStateHandle savedStateHandle, PrivatePreferencesWrapper privatePreferencesWrapper, GetLanguageUseCase getLanguageUseCase, SessionParams sessionParams, ScreenBalanceInteractor screenBalanceInteractor, GamesRepository gamesRepository, SwipexAnalytics swipexAnalytics, String screenName, ErrorHandlerProvider errorHandlerProvider) {
        return new SwipexChangeBetValueViewModel(balanceInteractor, dispatcherProvider, coroutineDispatchers, errorHandler, betSumRouter, profileInteractor, appRouter, savedStateHandle, privatePreferencesWrapper, getLanguageUseCase, sessionParams, screenBalanceInteractor, gamesRepository, swipexAnalytics, screenName, errorHandlerProvider);
    }

    /**
     * Every call fetches all fifteen sources again, left to right in argument order, and returns a
     * new view model. The value from screenNameProvider is the only String argument and is passed
     * through unchanged as screenName.
     */
    public SwipexChangeBetValueViewModel get(SavedStateHandle savedStateHandle) {
        // If a provider throws, the providers before it in the list have already been called and
        // no view model is made.
        return newInstance(this.balanceInteractorProvider.get(), this.dispatcherProviderProvider.get(), this.coroutineDispatchersProvider.get(), this.errorHandlerProvider.get(), this.betSumRouterProvider.get(), this.profileInteractorProvider.get(), this.appRouterProvider.get(), savedStateHandle, this.privatePreferencesWrapperProvider.get(), this.getLanguageUseCaseProvider.get(), this.sessionParamsProvider.get(), this.screenBalanceInteractorProvider.get(), this.gamesRepositoryProvider.get(), this.swipexAnalyticsProvider.get(), this.screenNameProvider.get(), this.errorHandlerProviderProvider.get());
    }
}
