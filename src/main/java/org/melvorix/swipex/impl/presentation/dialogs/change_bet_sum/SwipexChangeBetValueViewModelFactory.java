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

import tl.a_2;

/**
 * Holds one source for each view model dependency except the SavedStateHandle, which belongs to
 * one view model and so is passed to each get call instead of being stored.
 */
public final class SwipexChangeBetValueViewModelFactory {
    public final a_2<BalanceInteractor> balanceInteractorProvider;
    public final a_2<DispatcherProvider> dispatcherProviderProvider;
    public final a_2<CoroutineDispatchers> coroutineDispatchersProvider;
    public final a_2<ErrorHandler> errorHandlerProvider;
    public final a_2<BetSumRouter> betSumRouterProvider;
    public final a_2<ProfileInteractor> profileInteractorProvider;
    public final a_2<AppRouter> appRouterProvider;
    public final a_2<PrivatePreferencesWrapper> privatePreferencesWrapperProvider;
    public final a_2<GetLanguageUseCase> getLanguageUseCaseProvider;
    public final a_2<SessionParams> sessionParamsProvider;
    public final a_2<ScreenBalanceInteractor> screenBalanceInteractorProvider;
    public final a_2<GamesRepository> gamesRepositoryProvider;
    public final a_2<SwipexAnalytics> swipexAnalyticsProvider;
    public final a_2<String> stringProvider;
    public final a_2<ErrorHandlerProvider> errorHandlerProviderProvider;

    /**
     * The constructor only stores the sources. Nothing is fetched from them until get runs, so a
     * failing source shows up when a view model is built, not when this factory is built.
     */
    public SwipexChangeBetValueViewModelFactory(a_2<BalanceInteractor> balanceInteractorProvider, a_2<DispatcherProvider> dispatcherProviderProvider, a_2<CoroutineDispatchers> coroutineDispatchersProvider, a_2<ErrorHandler> errorHandlerProvider, a_2<BetSumRouter> betSumRouterProvider, a_2<ProfileInteractor> profileInteractorProvider, a_2<AppRouter> appRouterProvider, a_2<PrivatePreferencesWrapper> privatePreferencesWrapperProvider, a_2<GetLanguageUseCase> getLanguageUseCaseProvider, a_2<SessionParams> sessionParamsProvider, a_2<ScreenBalanceInteractor> screenBalanceInteractorProvider, a_2<GamesRepository> gamesRepositoryProvider, a_2<SwipexAnalytics> swipexAnalyticsProvider, a_2<String> stringProvider, a_2<ErrorHandlerProvider> errorHandlerProviderProvider) {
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
        this.stringProvider = stringProvider;
        this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    }

    /**
     * Static twin of the constructor, with the same parameter order.
     */
    public static SwipexChangeBetValueViewModelFactory create(a_2<BalanceInteractor> balanceInteractorProvider, a_2<DispatcherProvider> dispatcherProviderProvider, a_2<CoroutineDispatchers> coroutineDispatchersProvider, a_2<ErrorHandler> errorHandlerProvider, a_2<BetSumRouter> betSumRouterProvider, a_2<ProfileInteractor> profileInteractorProvider, a_2<AppRouter> appRouterProvider, a_2<PrivatePreferencesWrapper> privatePreferencesWrapperProvider, a_2<GetLanguageUseCase> getLanguageUseCaseProvider, a_2<SessionParams> sessionParamsProvider, a_2<ScreenBalanceInteractor> screenBalanceInteractorProvider, a_2<GamesRepository> gamesRepositoryProvider, a_2<SwipexAnalytics> swipexAnalyticsProvider, a_2<String> stringProvider, a_2<ErrorHandlerProvider> errorHandlerProviderProvider) {
        return new SwipexChangeBetValueViewModelFactory(balanceInteractorProvider, dispatcherProviderProvider, coroutineDispatchersProvider, errorHandlerProvider, betSumRouterProvider, profileInteractorProvider, appRouterProvider, privatePreferencesWrapperProvider, getLanguageUseCaseProvider, sessionParamsProvider, screenBalanceInteractorProvider, gamesRepositoryProvider, swipexAnalyticsProvider, stringProvider, errorHandlerProviderProvider);
    }

    /**
     * Parameters follow the view model constructor, not the field order. SavedStateHandle sits
     * eighth, between appRouter and privatePreferencesWrapper. All arguments are positional, so a
     * reorder here must match the view model exactly.
     */
    public static SwipexChangeBetValueViewModel newInstance(BalanceInteractor balanceInteractor, DispatcherProvider dispatcherProvider, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler, BetSumRouter betSumRouter, ProfileInteractor profileInteractor, AppRouter appRouter, SavedStateHandle savedStateHandle, PrivatePreferencesWrapper privatePreferencesWrapper, GetLanguageUseCase getLanguageUseCase, SessionParams sessionParams, ScreenBalanceInteractor screenBalanceInteractor, GamesRepository gamesRepository, SwipexAnalytics swipexAnalytics, String str, ErrorHandlerProvider errorHandlerProvider) {
        return new SwipexChangeBetValueViewModel(balanceInteractor, dispatcherProvider, coroutineDispatchers, errorHandler, betSumRouter, profileInteractor, appRouter, savedStateHandle, privatePreferencesWrapper, getLanguageUseCase, sessionParams, screenBalanceInteractor, gamesRepository, swipexAnalytics, str, errorHandlerProvider);
    }

    /**
     * Every call fetches all fifteen sources again, left to right in argument order, and returns a
     * new view model. The value from stringProvider is the only String argument and is passed
     * through unchanged as str.
     */
    public SwipexChangeBetValueViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(this.balanceInteractorProvider.get(), this.dispatcherProviderProvider.get(), this.coroutineDispatchersProvider.get(), this.errorHandlerProvider.get(), this.betSumRouterProvider.get(), this.profileInteractorProvider.get(), this.appRouterProvider.get(), savedStateHandle, this.privatePreferencesWrapperProvider.get(), this.getLanguageUseCaseProvider.get(), this.sessionParamsProvider.get(), this.screenBalanceInteractorProvider.get(), this.gamesRepositoryProvider.get(), this.swipexAnalyticsProvider.get(), this.stringProvider.get(), this.errorHandlerProviderProvider.get());
    }
}
