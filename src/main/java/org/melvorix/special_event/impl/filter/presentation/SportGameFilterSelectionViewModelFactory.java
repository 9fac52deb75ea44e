/*
 * Assembles SportGameFilterSelectionViewModel instances from a SavedStateHandle given at creation
 * time and ten dependencies held as providers. Unlike the other factories in this document, it
 * implements no interface: callers use createViewModel, which resolves every provider and passes
 * the values, together with the handle, to newInstance, the only constructor call. create mirrors
 * the constructor, so the factory can be built without resolving anything. The constructor's
 * parameter order differs from the order the fields are declared in, so positional arguments must
 * follow the constructor signature, not the field list.
 */
package org.melvorix.special_event.impl.filter.presentation;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.special_event.impl.filter.domain.usecase.GetAllSportFilterStreamUseCase;
import org.melvorix.special_event.impl.filter.domain.usecase.GetSportFilterButtonStateUseCase;
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterSelectionUseCase;
import org.melvorix.special_event.impl.filter.domain.usecase.SportFilterStreamUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import javax.inject.Provider;

import coroutines.CoroutineDispatchers;

import filteranalytics.FilterAnalytics;

public final class SportGameFilterSelectionViewModelFactory {
    public final Provider<AppRouter> routerProvider;
    public final Provider<GetAllSportFilterStreamUseCase> getAllSportFilterStreamUseCaseProvider;
    public final Provider<SportFilterStreamUseCase> sportFilterStreamUseCaseProvider;
    public final Provider<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider;
    public final Provider<FilterAnalytics> analyticsProvider;
    /**
     * The Integer is unboxed to int when it is passed to newInstance, so a null from this provider
     * makes createViewModel throw NullPointerException.
     */
    public final Provider<Integer> initialSportProvider;
    /**
     * Holds CoroutineDispatchers despite its name; its value becomes the view model's third
     * constructor argument.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    public final Provider<GetSportFilterButtonStateUseCase> getSportFilterButtonStateUseCaseProvider;

    /**
     * Each parameter is stored as-is with no checks, so a null provider fails only later, when
     * createViewModel calls get() on it.
     */
    public SportGameFilterSelectionViewModelFactory(
            Provider<Integer> initialSportProvider,
            Provider<CoroutineDispatchers> resourceManagerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<AppRouter> routerProvider,
            Provider<GetAllSportFilterStreamUseCase> getAllSportFilterStreamUseCaseProvider,
            Provider<SportFilterStreamUseCase> sportFilterStreamUseCaseProvider,
            Provider<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider,
            Provider<FilterAnalytics> analyticsProvider,
            Provider<GetSportFilterButtonStateUseCase> getSportFilterButtonStateUseCaseProvider) {
        this.initialSportProvider = initialSportProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.routerProvider = routerProvider;
        this.getAllSportFilterStreamUseCaseProvider = getAllSportFilterStreamUseCaseProvider;
        this.sportFilterStreamUseCaseProvider = sportFilterStreamUseCaseProvider;
        this.sportFilterSelectionUseCaseProvider = sportFilterSelectionUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.getSportFilterButtonStateUseCaseProvider = getSportFilterButtonStateUseCaseProvider;
    }

    /**
     * Every call resolves all ten providers again and returns a new view model. savedStateHandle
     * is the only argument not taken from a provider, and it goes in second place, right after the
     * initial sport. For example, if the initial sport provider yields 5, the view model receives
     * 5 as its first argument and the given handle as its second.
     */
    public SportGameFilterSelectionViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(
                this.initialSportProvider.get(),
                savedStateHandle,
                this.resourceManagerProvider.get(),
                this.errorHandlerProvider.get(),
                this.lottieConfiguratorProvider.get(),
                this.routerProvider.get(),
                this.getAllSportFilterStreamUseCaseProvider.get(),
                this.sportFilterStreamUseCaseProvider.get(),
                this.sportFilterSelectionUseCaseProvider.get(),
                this.analyticsProvider.get(),
                this.getSportFilterButtonStateUseCaseProvider.get());
    }

    /**
     * A pure wrapper around the constructor that keeps the same argument order; it calls no
     * provider.
     */
    public static SportGameFilterSelectionViewModelFactory create(
            Provider<Integer> initialSportProvider,
            Provider<CoroutineDispatchers> resourceManagerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<AppRouter> routerProvider,
            Provider<GetAllSportFilterStreamUseCase> getAllSportFilterStreamUseCaseProvider,
            Provider<SportFilterStreamUseCase> sportFilterStreamUseCaseProvider,
            Provider<SportFilterSelectionUseCase> sportFilterSelectionUseCaseProvider,
            Provider<FilterAnalytics> analyticsProvider,
            Provider<GetSportFilterButtonStateUseCase> getSportFilterButtonStateUseCaseProvider) {
        return new SportGameFilterSelectionViewModelFactory(
                initialSportProvider,
                resourceManagerProvider,
                errorHandlerProvider,
                lottieConfiguratorProvider,
                routerProvider,
                getAllSportFilterStreamUseCaseProvider,
                sportFilterStreamUseCaseProvider,
                sportFilterSelectionUseCaseProvider,
                analyticsProvider,
                getSportFilterButtonStateUseCaseProvider);
    }

    /**
     * Builds the view model from values that are already resolved. Its argument order matches the
     * view model constructor, so any change there needs matching edits here, in createViewModel
     * and in the constructor and create signatures.
     */
    public static SportGameFilterSelectionViewModel newInstance(
            int initialSport,
            SavedStateHandle savedStateHandle,
            CoroutineDispatchers resourceManager,
            ErrorHandler errorHandler,
            LottieConfigurator lottieConfigurator,
            AppRouter router,
            GetAllSportFilterStreamUseCase getAllSportFilterStreamUseCase,
            SportFilterStreamUseCase sportFilterStreamUseCase,
            SportFilterSelectionUseCase sportFilterSelectionUseCase,
            FilterAnalytics analytics,
            GetSportFilterButtonStateUseCase getSportFilterButtonStateUseCase) {
        return new SportGameFilterSelectionViewModel(
                initialSport,
                savedStateHandle,
                resourceManager,
                errorHandler,
                lottieConfigurator,
                router,
                getAllSportFilterStreamUseCase,
                sportFilterStreamUseCase,
                sportFilterSelectionUseCase,
                analytics,
                getSportFilterButtonStateUseCase);
    }
}
