package org.melvorix.swipex.impl.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ErrorHandlerProvider;

import onboarding.OnboardingConfig;

import org.melvorix.analytics.domain.scope.SwipexAnalytics;
import org.melvorix.swipex.impl.domain.usecases.GetSwipeXOnboardingImagesUseCase;
import org.melvorix.swipex.impl.domain.usecases.OnboardingUseCase;
import org.melvorix.ui_common.router.AppRouter;

import settings.GetThemeUseCase;

import tl.a_2;

/**
 * Holds one source for each onboarding view model dependency. The SavedStateHandle is not stored
 * and comes with each get call.
 */
public final class SwipeXOnboardingViewModelFactory {
    public final a_2<GetSwipeXOnboardingImagesUseCase> getSwipeXOnboardingImagesUseCaseProvider;
    public final a_2<CoroutineDispatchers> coroutineDispatchersProvider;
    public final a_2<GetThemeUseCase> getThemeUseCaseProvider;
    public final a_2<OnboardingUseCase> onboardingUseCaseProvider;
    public final a_2<AppRouter> appRouterProvider;
    public final a_2<OnboardingConfig> onboardingConfigProvider;
    public final a_2<SwipexAnalytics> swipexAnalyticsProvider;
    public final a_2<String> stringProvider;
    public final a_2<ErrorHandlerProvider> errorHandlerProviderProvider;

    /**
     * Stores nine sources. None is read before get.
     */
    public SwipeXOnboardingViewModelFactory(a_2<GetSwipeXOnboardingImagesUseCase> getSwipeXOnboardingImagesUseCaseProvider, a_2<CoroutineDispatchers> coroutineDispatchersProvider, a_2<GetThemeUseCase> getThemeUseCaseProvider, a_2<OnboardingUseCase> onboardingUseCaseProvider, a_2<AppRouter> appRouterProvider, a_2<OnboardingConfig> onboardingConfigProvider, a_2<SwipexAnalytics> swipexAnalyticsProvider, a_2<String> stringProvider, a_2<ErrorHandlerProvider> errorHandlerProviderProvider) {
        this.getSwipeXOnboardingImagesUseCaseProvider = getSwipeXOnboardingImagesUseCaseProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.getThemeUseCaseProvider = getThemeUseCaseProvider;
        this.onboardingUseCaseProvider = onboardingUseCaseProvider;
        this.appRouterProvider = appRouterProvider;
        this.onboardingConfigProvider = onboardingConfigProvider;
        this.swipexAnalyticsProvider = swipexAnalyticsProvider;
        this.stringProvider = stringProvider;
        this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    }

    public static SwipeXOnboardingViewModelFactory create(a_2<GetSwipeXOnboardingImagesUseCase> getSwipeXOnboardingImagesUseCaseProvider, a_2<CoroutineDispatchers> coroutineDispatchersProvider, a_2<GetThemeUseCase> getThemeUseCaseProvider, a_2<OnboardingUseCase> onboardingUseCaseProvider, a_2<AppRouter> appRouterProvider, a_2<OnboardingConfig> onboardingConfigProvider, a_2<SwipexAnalytics> swipexAnalyticsProvider, a_2<String> stringProvider, a_2<ErrorHandlerProvider> errorHandlerProviderProvider) {
        return new SwipeXOnboardingViewModelFactory(getSwipeXOnboardingImagesUseCaseProvider, coroutineDispatchersProvider, getThemeUseCaseProvider, onboardingUseCaseProvider, appRouterProvider, onboardingConfigProvider, swipexAnalyticsProvider, stringProvider, errorHandlerProviderProvider);
    }

    /**
     * SavedStateHandle is the first parameter, and the rest follow the field order. The single
     * String parameter is passed through as str.
     */
    public static SwipeXOnboardingViewModel newInstance(SavedStateHandle savedStateHandle, GetSwipeXOnboardingImagesUseCase getSwipeXOnboardingImagesUseCase, CoroutineDispatchers coroutineDispatchers, GetThemeUseCase getThemeUseCase, OnboardingUseCase onboardingUseCase, AppRouter appRouter, OnboardingConfig onboardingConfig, SwipexAnalytics swipexAnalytics, String str, ErrorHandlerProvider errorHandlerProvider) {
        return new SwipeXOnboardingViewModel(savedStateHandle, getSwipeXOnboardingImagesUseCase, coroutineDispatchers, getThemeUseCase, onboardingUseCase, appRouter, onboardingConfig, swipexAnalytics, str, errorHandlerProvider);
    }

    /**
     * Each call fetches all nine sources again, left to right, and creates a new view model.
     */
    public SwipeXOnboardingViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.getSwipeXOnboardingImagesUseCaseProvider.get(), this.coroutineDispatchersProvider.get(), this.getThemeUseCaseProvider.get(), this.onboardingUseCaseProvider.get(), this.appRouterProvider.get(), this.onboardingConfigProvider.get(), this.swipexAnalyticsProvider.get(), this.stringProvider.get(), this.errorHandlerProviderProvider.get());
    }
}
