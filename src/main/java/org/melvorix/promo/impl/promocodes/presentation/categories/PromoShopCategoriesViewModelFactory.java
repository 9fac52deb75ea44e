package org.melvorix.promo.impl.promocodes.presentation.categories;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ExceptionHandler;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.promo.impl.promocodes.domain.scenarious.GetPromoItemsByCategoryScenario;
import org.melvorix.ui_common.router.Router;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import resources.ResourceManager;

import tl.a_2;

/** Builds {@link PromoShopCategoriesViewModel} from its providers and the assisted {@link SavedStateHandle}. */
public final class PromoShopCategoriesViewModelFactory {
    /**
     * Each field feeds the newInstance parameter of the same type. Matching is by type and
     * position, never by field name.
     */
    public final a_2<Long> userIdProvider;
    public final a_2<ConnectionObserver> internetConnectionProvider;
    public final a_2<GetPromoItemsByCategoryScenario> getPromoItemsByCategoryScenarioProvider;
    public final a_2<ExceptionHandler> errorHandlerProvider;
    public final a_2<AnalyticsTracker> analyticsTrackerProvider;
    public final a_2<LottieConfigurator> lottieConfiguratorProvider;
    public final a_2<CoroutineDispatchers> appSettingsProvider;
    public final a_2<Router> routerProvider;
    public final a_2<ErrorHandler> resourceManagerProvider;
    public final a_2<ResourceManager> paramsProvider;

    /**
     * Every slot has a distinct type, so swapping two arguments fails to compile instead of wiring
     * the wrong dependency.
     */
    public PromoShopCategoriesViewModelFactory(a_2<Long> provider, a_2<ConnectionObserver> provider2, a_2<GetPromoItemsByCategoryScenario> provider3, a_2<ExceptionHandler> provider4, a_2<AnalyticsTracker> provider5, a_2<LottieConfigurator> provider6, a_2<CoroutineDispatchers> provider7, a_2<Router> provider8, a_2<ErrorHandler> provider9, a_2<ResourceManager> provider10) {
        this.userIdProvider = provider;
        this.internetConnectionProvider = provider2;
        this.getPromoItemsByCategoryScenarioProvider = provider3;
        this.errorHandlerProvider = provider4;
        this.analyticsTrackerProvider = provider5;
        this.lottieConfiguratorProvider = provider6;
        this.appSettingsProvider = provider7;
        this.routerProvider = provider8;
        this.resourceManagerProvider = provider9;
        this.paramsProvider = provider10;
    }

    /**
     * Only forwards to the constructor; the providers are stored, not read, until get() runs.
     */
    public static PromoShopCategoriesViewModelFactory create(a_2<Long> provider, a_2<ConnectionObserver> provider2, a_2<GetPromoItemsByCategoryScenario> provider3, a_2<ExceptionHandler> provider4, a_2<AnalyticsTracker> provider5, a_2<LottieConfigurator> provider6, a_2<CoroutineDispatchers> provider7, a_2<Router> provider8, a_2<ErrorHandler> provider9, a_2<ResourceManager> provider10) {
        return new PromoShopCategoriesViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds directly from ready values without touching any provider. The argument order must
     * match the PromoShopCategoriesViewModel constructor.
     */
    public static PromoShopCategoriesViewModel newInstance(SavedStateHandle savedStateHandle, long userId, ConnectionObserver connectionObserver, GetPromoItemsByCategoryScenario getPromoItemsByCategoryScenario, ExceptionHandler exceptionHandler, AnalyticsTracker analyticsTracker, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, Router router, ErrorHandler errorHandler, ResourceManager resourceManager) {
        return new PromoShopCategoriesViewModel(savedStateHandle, userId, connectionObserver, getPromoItemsByCategoryScenario, exceptionHandler, analyticsTracker, lottieConfigurator, coroutineDispatchers, router, errorHandler, resourceManager);
    }

    /**
     * Every provider is asked again on each call, so each ViewModel gets whatever they return at
     * that moment. The handle comes from the caller.
     */
    public PromoShopCategoriesViewModel get(SavedStateHandle savedStateHandle) {
        // The user id Long is unboxed here, so a null from its provider throws
        // NullPointerException before the ViewModel is built.
        return newInstance(savedStateHandle, this.userIdProvider.get().longValue(), this.internetConnectionProvider.get(), this.getPromoItemsByCategoryScenarioProvider.get(), this.errorHandlerProvider.get(), this.analyticsTrackerProvider.get(), this.lottieConfiguratorProvider.get(), this.appSettingsProvider.get(), this.routerProvider.get(), this.resourceManagerProvider.get(), this.paramsProvider.get());
    }
}
