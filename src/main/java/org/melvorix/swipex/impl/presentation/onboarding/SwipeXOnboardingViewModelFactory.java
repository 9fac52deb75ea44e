/*
 * Creates the swipex onboarding view model. The constructor or create keeps nine providers. get
 * takes a SavedStateHandle, reads each provider once in field order and hands ten values to
 * newInstance, which puts the handle first and calls the view model constructor. No value is
 * stored between calls, and each get returns a new view model.
 */
package org.melvorix.swipex.impl.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ErrorHandlerProvider;

import javax.inject.Provider;

import onboarding.OnboardingConfig;

import org.melvorix.analytics.domain.scope.SwipexAnalytics;
import org.melvorix.swipex.impl.domain.usecases.GetSwipeXOnboardingImagesUseCase;
import org.melvorix.swipex.impl.domain.usecases.OnboardingUseCase;
import org.melvorix.ui_common.router.AppRouter;

import settings.GetThemeUseCase;

/**
 * Holds nothing but final providers, so none of its state can change after construction.
 */
public final class SwipeXOnboardingViewModelFactory {
    public final Provider<GetSwipeXOnboardingImagesUseCase> getSwipeXOnboardingImagesUseCaseProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    /**
     * GetThemeUseCase comes from the settings package, the same type the main swipex factory
     * takes, and is the fourth view model argument.
     */
    public final Provider<GetThemeUseCase> getThemeUseCaseProvider;
    public final Provider<OnboardingUseCase> onboardingUseCaseProvider;
    public final Provider<AppRouter> appRouterProvider;
    /**
     * The main swipex factory also takes this OnboardingConfig type. Here it is the seventh
     * argument, right after appRouter.
     */
    public final Provider<OnboardingConfig> onboardingConfigProvider;
    public final Provider<SwipexAnalytics> swipexAnalyticsProvider;
    /**
     * The single String source, read eighth of nine in get, just before
     * errorHandlerProviderProvider.
     */
    public final Provider<String> screenNameProvider;
    public final Provider<ErrorHandlerProvider> errorHandlerProviderProvider;

    /**
     * Stores the providers without calling any of them; nothing is resolved until get runs.
     */
    public SwipeXOnboardingViewModelFactory(Provider<GetSwipeXOnboardingImagesUseCase> getSwipeXOnboardingImagesUseCaseProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<OnboardingUseCase> onboardingUseCaseProvider, Provider<AppRouter> appRouterProvider, Provider<OnboardingConfig> onboardingConfigProvider, Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<String> screenNameProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider) {
        this.getSwipeXOnboardingImagesUseCaseProvider = getSwipeXOnboardingImagesUseCaseProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.getThemeUseCaseProvider = getThemeUseCaseProvider;
        this.onboardingUseCaseProvider = onboardingUseCaseProvider;
        this.appRouterProvider = appRouterProvider;
        this.onboardingConfigProvider = onboardingConfigProvider;
        this.swipexAnalyticsProvider = swipexAnalyticsProvider;
        this.screenNameProvider = screenNameProvider;
        this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    }

    /**
     * Static twin of the constructor with the same nine parameters; it returns a new factory on
     * each call.
     */
    public static SwipeXOnboardingViewModelFactory create(Provider<GetSwipeXOnboardingImagesUseCase> getSwipeXOnboardingImagesUseCaseProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<OnboardingUseCase> onboardingUseCaseProvider, Provider<AppRouter> appRouterProvider, Provider<OnboardingConfig> onboardingConfigProvider, Provider<SwipexAnalytics> swipexAnalyticsProvider, Provider<String> screenNameProvider, Provider<ErrorHandlerProvider> errorHandlerProviderProvider) {
        return new SwipeXOnboardingViewModelFactory(getSwipeXOnboardingImagesUseCaseProvider, coroutineDispatchersProvider, getThemeUseCaseProvider, onboardingUseCaseProvider, appRouterProvider, onboardingConfigProvider, swipexAnalyticsProvider, screenNameProvider, errorHandlerProviderProvider);
    }

    /**
     * SavedStateHandle is the first parameter, and the rest follow the field order. The single
     * String parameter is passed through as screenName.
     */
    public static SwipeXOnboardingViewModel newInstance(SavedStateHandle savedStateHandle, GetSwipeXOnboardingImagesUseCase getSwipeXOnboardingImagesUseCase, CoroutineDispatchers coroutineDispatchers, GetThemeUseCase getThemeUseCase, OnboardingUseCase onboardingUseCase, AppRouter appRouter, OnboardingConfig onboardingConfig, SwipexAnalytics swipexAnalytics, String screenName, ErrorHandlerProvider errorHandlerProvider) {
        return new SwipeXOnboardingViewModel(savedStateHandle, getSwipeXOnboardingImagesUseCase, coroutineDispatchers, getThemeUseCase, onboardingUseCase, appRouter, onboardingConfig, swipexAnalytics, screenName, errorHandlerProvider);
    }

    /**
     * Reads each provider once, from getSwipeXOnboardingImagesUseCaseProvider through
     * errorHandlerProviderProvider. If one provider throws, the earlier ones have already been
     * read and no view model is created.
     */
    public SwipeXOnboardingViewModel get(SavedStateHandle savedStateHandle) {
        // Whether each call gets shared or fresh dependency instances depends on each Provider's
        // binding, which this class does not control.
        return newInstance(savedStateHandle, this.getSwipeXOnboardingImagesUseCaseProvider.get(), this.coroutineDispatchersProvider.get(), this.getThemeUseCaseProvider.get(), this.onboardingUseCaseProvider.get(), this.appRouterProvider.get(), this.onboardingConfigProvider.get(), this.swipexAnalyticsProvider.get(), this.screenNameProvider.get(), this.errorHandlerProviderProvider.get());
    }
}
