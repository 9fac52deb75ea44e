/*
 * Builds PromoShopCategoriesViewModel from a SavedStateHandle passed in by the caller plus ten
 * javax.inject providers. The providers are only stored when the factory is made, either through
 * the constructor or through create. They are read only inside get, so each view model gets
 * whatever its providers return at that moment. get unwraps every provider and forwards the
 * values, together with the handle, to newInstance, which calls the view model constructor.
 */
package org.melvorix.promo.impl.promocodes.presentation.categories;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ExceptionHandler;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.promo.impl.promocodes.domain.scenarious.GetPromoItemsByCategoryScenario;
import org.melvorix.ui_common.router.Router;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import resources.ResourceManager;

/** Builds {@link PromoShopCategoriesViewModel} from its providers and the assisted {@link SavedStateHandle}. */
public final class PromoShopCategoriesViewModelFactory {
    /**
     * This is a boxed Long that get unboxes with longValue, so a null from this provider ends in a
     * NullPointerException before any view model is built.
     */
    public final Provider<Long> userIdProvider;
    public final Provider<ConnectionObserver> internetConnectionProvider;
    public final Provider<GetPromoItemsByCategoryScenario> getPromoItemsByCategoryScenarioProvider;
    public final Provider<ExceptionHandler> errorHandlerProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Go by the type parameter, not the field name: appSettingsProvider yields
     * CoroutineDispatchers, resourceManagerProvider yields ErrorHandler, and paramsProvider yields
     * ResourceManager.
     */
    public final Provider<CoroutineDispatchers> appSettingsProvider;
    public final Provider<Router> routerProvider;
    public final Provider<ErrorHandler> resourceManagerProvider;
    public final Provider<ResourceManager> paramsProvider;

    /**
     * Only stores the providers and fetches nothing, so no dependency has to be resolvable when
     * the factory itself is created.
     */
    public PromoShopCategoriesViewModelFactory(Provider<Long> provider, Provider<ConnectionObserver> provider2, Provider<GetPromoItemsByCategoryScenario> provider3, Provider<ExceptionHandler> provider4, Provider<AnalyticsTracker> provider5, Provider<LottieConfigurator> provider6, Provider<CoroutineDispatchers> provider7, Provider<Router> provider8, Provider<ErrorHandler> provider9, Provider<ResourceManager> provider10) {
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
     * A static shortcut to the constructor that takes the providers in the same order.
     */
    public static PromoShopCategoriesViewModelFactory create(Provider<Long> provider, Provider<ConnectionObserver> provider2, Provider<GetPromoItemsByCategoryScenario> provider3, Provider<ExceptionHandler> provider4, Provider<AnalyticsTracker> provider5, Provider<LottieConfigurator> provider6, Provider<CoroutineDispatchers> provider7, Provider<Router> provider8, Provider<ErrorHandler> provider9, Provider<ResourceManager> provider10) {
        return new PromoShopCategoriesViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Static so a view model can be built from values that are already resolved, without a factory
     * instance. Each argument goes to the PromoShopCategoriesViewModel constructor in the same
     * position, so reordering parameters here means reordering them there as well.
     */
    public static PromoShopCategoriesViewModel newInstance(SavedStateHandle savedStateHandle, long userId, ConnectionObserver connectionObserver, GetPromoItemsByCategoryScenario getPromoItemsByCategoryScenario, ExceptionHandler exceptionHandler, AnalyticsTracker analyticsTracker, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, Router router, ErrorHandler errorHandler, ResourceManager resourceManager) {
        return new PromoShopCategoriesViewModel(savedStateHandle, userId, connectionObserver, getPromoItemsByCategoryScenario, exceptionHandler, analyticsTracker, lottieConfigurator, coroutineDispatchers, router, errorHandler, resourceManager);
    }

    /**
     * Calls get exactly once on each provider, in field order, and places the results after the
     * caller's handle. Because the lookups happen per call, two get calls may receive the same or
     * different dependency objects depending on how each provider is scoped.
     */
    public PromoShopCategoriesViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.userIdProvider.get().longValue(), this.internetConnectionProvider.get(), this.getPromoItemsByCategoryScenarioProvider.get(), this.errorHandlerProvider.get(), this.analyticsTrackerProvider.get(), this.lottieConfiguratorProvider.get(), this.appSettingsProvider.get(), this.routerProvider.get(), this.resourceManagerProvider.get(), this.paramsProvider.get());
    }
}
