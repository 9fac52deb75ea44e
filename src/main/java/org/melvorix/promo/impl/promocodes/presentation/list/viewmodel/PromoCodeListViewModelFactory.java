/*
 * Builds PromoCodeListViewModel from a caller-supplied SavedStateHandle and thirteen javax.inject
 * providers. The constructor, or create, only keeps the providers. get is the single place where
 * they are resolved, one call each, before everything is handed to newInstance. newInstance passes
 * the handle first and the resolved values after it, in the same order as the view model
 * constructor.
 */
package org.melvorix.promo.impl.promocodes.presentation.list.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ExceptionHandler;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.promo.impl.promocodes.domain.scenarious.GetPromoBonusScenario;
import org.melvorix.promo.impl.promocodes.domain.scenarious.GetRecommendationScenario;
import org.melvorix.promo.impl.promocodes.domain.scenarious.PromoShopScenario;
import org.melvorix.promo.impl.promocodes.domain.usecases.PromoUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import resources.ResourceManager;

/** Builds {@link PromoCodeListViewModel} from its providers and the assisted {@link SavedStateHandle}. */
public final class PromoCodeListViewModelFactory {
    /**
     * This holds an AppRouter provider, not a plain Router as in the other promo factories, so the
     * view model receives an AppRouter.
     */
    public final Provider<AppRouter> routerProvider;
    public final Provider<ConnectionObserver> internetConnectionProvider;
    /**
     * Yields the PromoUseCase passed third to the view model; promoScenarioProvider below supplies
     * a separate PromoShopScenario.
     */
    public final Provider<PromoUseCase> usecaseProvider;
    public final Provider<GetPromoBonusScenario> getPromoBonusScenarioProvider;
    public final Provider<PromoShopScenario> promoScenarioProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Go by the type parameter: dispatcherProvider yields ResourceManager, appSettingsProvider
     * yields CoroutineDispatchers, and resourceManagerProvider yields ErrorHandler.
     */
    public final Provider<ResourceManager> dispatcherProvider;
    public final Provider<ExceptionHandler> errorHandlerProvider;
    public final Provider<CoroutineDispatchers> appSettingsProvider;
    public final Provider<ErrorHandler> resourceManagerProvider;
    public final Provider<GetRecommendationScenario> getRecommendationScenarioProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

    /**
     * Only assigns the thirteen providers; nothing is resolved yet, so creating the factory places
     * no demand on any dependency.
     */
    public PromoCodeListViewModelFactory(Provider<AppRouter> provider, Provider<ConnectionObserver> provider2, Provider<PromoUseCase> provider3, Provider<GetPromoBonusScenario> provider4, Provider<PromoShopScenario> provider5, Provider<AnalyticsTracker> provider6, Provider<LottieConfigurator> provider7, Provider<ResourceManager> provider8, Provider<ExceptionHandler> provider9, Provider<CoroutineDispatchers> provider10, Provider<ErrorHandler> provider11, Provider<GetRecommendationScenario> provider12, Provider<RemoteConfigUseCase> provider13) {
        this.routerProvider = provider;
        this.internetConnectionProvider = provider2;
        this.usecaseProvider = provider3;
        this.getPromoBonusScenarioProvider = provider4;
        this.promoScenarioProvider = provider5;
        this.analyticsTrackerProvider = provider6;
        this.lottieConfiguratorProvider = provider7;
        this.dispatcherProvider = provider8;
        this.errorHandlerProvider = provider9;
        this.appSettingsProvider = provider10;
        this.resourceManagerProvider = provider11;
        this.getRecommendationScenarioProvider = provider12;
        this.remoteConfigUseCaseProvider = provider13;
    }

    /**
     * A static shortcut to the constructor that keeps the same parameter order.
     */
    public static PromoCodeListViewModelFactory create(Provider<AppRouter> provider, Provider<ConnectionObserver> provider2, Provider<PromoUseCase> provider3, Provider<GetPromoBonusScenario> provider4, Provider<PromoShopScenario> provider5, Provider<AnalyticsTracker> provider6, Provider<LottieConfigurator> provider7, Provider<ResourceManager> provider8, Provider<ExceptionHandler> provider9, Provider<CoroutineDispatchers> provider10, Provider<ErrorHandler> provider11, Provider<GetRecommendationScenario> provider12, Provider<RemoteConfigUseCase> provider13) {
        return new PromoCodeListViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Static, so the view model can be built directly from resolved values without the providers.
     * The fourteen arguments map one to one onto the PromoCodeListViewModel constructor, so a
     * change there has to be matched here and in get.
     */
    public static PromoCodeListViewModel newInstance(SavedStateHandle savedStateHandle, AppRouter appRouter, ConnectionObserver connectionObserver, PromoUseCase promoUseCase, GetPromoBonusScenario getPromoBonusScenario, PromoShopScenario promoShopScenario, AnalyticsTracker analyticsTracker, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, ExceptionHandler exceptionHandler, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler, GetRecommendationScenario getRecommendationScenario, RemoteConfigUseCase remoteConfigUseCase) {
        return new PromoCodeListViewModel(savedStateHandle, appRouter, connectionObserver, promoUseCase, getPromoBonusScenario, promoShopScenario, analyticsTracker, lottieConfigurator, resourceManager, exceptionHandler, coroutineDispatchers, errorHandler, getRecommendationScenario, remoteConfigUseCase);
    }

    /**
     * Calls get on every provider exactly once, in field order, after the caller's handle. Because
     * resolution happens per call, each new view model sees its providers' current output, and
     * whether two view models share an object depends on how the provider is scoped.
     */
    public PromoCodeListViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.routerProvider.get(), this.internetConnectionProvider.get(), this.usecaseProvider.get(), this.getPromoBonusScenarioProvider.get(), this.promoScenarioProvider.get(), this.analyticsTrackerProvider.get(), this.lottieConfiguratorProvider.get(), this.dispatcherProvider.get(), this.errorHandlerProvider.get(), this.appSettingsProvider.get(), this.resourceManagerProvider.get(), this.getRecommendationScenarioProvider.get(), this.remoteConfigUseCaseProvider.get());
    }
}
