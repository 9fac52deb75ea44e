/*
 * Builds PromoShopDetailViewModel from a SavedStateHandle supplied by the caller plus fifteen
 * javax.inject providers. One provider yields the PromoShopItemModel itself, so the item the
 * screen shows is injected rather than read from the handle by this code. The providers are
 * captured at construction, through the constructor or create, and are queried only when get runs.
 * get resolves each provider once and passes the values, in the constructor's order, through
 * newInstance.
 */
package org.melvorix.promo.impl.promocodes.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ExceptionHandler;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.promo.impl.promocodes.domain.models.PromoShopItemModel;
import org.melvorix.promo.impl.promocodes.domain.scenarious.BuyPromoScenario;
import org.melvorix.promo.impl.promocodes.domain.scenarious.GetCategoryScenario;
import org.melvorix.promo.impl.promocodes.domain.scenarious.GetRelatedPromoShopsScenario;
import org.melvorix.promo.impl.promocodes.domain.scenarious.PromoShopScenario;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.Router;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import resources.ResourceManager;

import services.GetServiceUseCase;

/** Builds {@link PromoShopDetailViewModel} from its providers and the assisted {@link SavedStateHandle}. */
public final class PromoShopDetailViewModelFactory {
    /**
     * Yields the PromoShopItemModel handed to the view model; it is fetched anew on every get
     * call, not once when the factory is built.
     */
    public final Provider<PromoShopItemModel> modelProvider;
    public final Provider<ConnectionObserver> internetConnectionProvider;
    /**
     * Despite the field name, this provider yields a GetServiceUseCase, and that is what the view
     * model receives in this position.
     */
    public final Provider<GetServiceUseCase> promoCodeRepositoryProvider;
    public final Provider<PromoShopScenario> promoShopScenarioProvider;
    public final Provider<GetCategoryScenario> getCategoryScenarioProvider;
    public final Provider<GetRelatedPromoShopsScenario> getRelatedPromoShopsScenarioProvider;
    public final Provider<BuyPromoScenario> buyPromoScenarioProvider;
    public final Provider<ExceptionHandler> errorHandlerProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Go by the type parameter: eventProvider yields ResourceManager, appSettingsProvider yields
     * CoroutineDispatchers, and resourceManagerProvider yields ErrorHandler.
     */
    public final Provider<ResourceManager> eventProvider;
    public final Provider<Router> routerProvider;
    public final Provider<CoroutineDispatchers> appSettingsProvider;
    public final Provider<ErrorHandler> resourceManagerProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

    /**
     * Only stores the fifteen providers. The position of each parameter fixes which field it lands
     * in, and get later reads those fields in a fixed order.
     */
    public PromoShopDetailViewModelFactory(Provider<PromoShopItemModel> provider, Provider<ConnectionObserver> provider2, Provider<GetServiceUseCase> provider3, Provider<PromoShopScenario> provider4, Provider<GetCategoryScenario> provider5, Provider<GetRelatedPromoShopsScenario> provider6, Provider<BuyPromoScenario> provider7, Provider<ExceptionHandler> provider8, Provider<AnalyticsTracker> provider9, Provider<LottieConfigurator> provider10, Provider<ResourceManager> provider11, Provider<Router> provider12, Provider<CoroutineDispatchers> provider13, Provider<ErrorHandler> provider14, Provider<RemoteConfigUseCase> provider15) {
        this.modelProvider = provider;
        this.internetConnectionProvider = provider2;
        this.promoCodeRepositoryProvider = provider3;
        this.promoShopScenarioProvider = provider4;
        this.getCategoryScenarioProvider = provider5;
        this.getRelatedPromoShopsScenarioProvider = provider6;
        this.buyPromoScenarioProvider = provider7;
        this.errorHandlerProvider = provider8;
        this.analyticsTrackerProvider = provider9;
        this.lottieConfiguratorProvider = provider10;
        this.eventProvider = provider11;
        this.routerProvider = provider12;
        this.appSettingsProvider = provider13;
        this.resourceManagerProvider = provider14;
        this.remoteConfigUseCaseProvider = provider15;
    }

    /**
     * A static shortcut to the constructor that keeps the same parameter order.
     */
    public static PromoShopDetailViewModelFactory create(Provider<PromoShopItemModel> provider, Provider<ConnectionObserver> provider2, Provider<GetServiceUseCase> provider3, Provider<PromoShopScenario> provider4, Provider<GetCategoryScenario> provider5, Provider<GetRelatedPromoShopsScenario> provider6, Provider<BuyPromoScenario> provider7, Provider<ExceptionHandler> provider8, Provider<AnalyticsTracker> provider9, Provider<LottieConfigurator> provider10, Provider<ResourceManager> provider11, Provider<Router> provider12, Provider<CoroutineDispatchers> provider13, Provider<ErrorHandler> provider14, Provider<RemoteConfigUseCase> provider15) {
        return new PromoShopDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Static, so a caller holding already-resolved values can build the view model without
     * providers. The sixteen arguments go unchanged and in the same order to the
     * PromoShopDetailViewModel constructor, so a change to that constructor's signature must be
     * mirrored here and in get.
     */
    public static PromoShopDetailViewModel newInstance(SavedStateHandle savedStateHandle, PromoShopItemModel promoShopItemModel, ConnectionObserver connectionObserver, GetServiceUseCase getServiceUseCase, PromoShopScenario promoShopScenario, GetCategoryScenario getCategoryScenario, GetRelatedPromoShopsScenario getRelatedPromoShopsScenario, BuyPromoScenario buyPromoScenario, ExceptionHandler exceptionHandler, AnalyticsTracker analyticsTracker, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, Router router, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler, RemoteConfigUseCase remoteConfigUseCase) {
        return new PromoShopDetailViewModel(savedStateHandle, promoShopItemModel, connectionObserver, getServiceUseCase, promoShopScenario, getCategoryScenario, getRelatedPromoShopsScenario, buyPromoScenario, exceptionHandler, analyticsTracker, lottieConfigurator, resourceManager, router, coroutineDispatchers, errorHandler, remoteConfigUseCase);
    }

    public PromoShopDetailViewModel get(SavedStateHandle savedStateHandle) {
        // Calls get once on each of the fifteen providers, after the caller's handle. The
        // providers are resolved here rather than in the constructor, so item model, scenarios and
        // helpers reflect their providers' state at the time the view model is created.
        return newInstance(savedStateHandle, this.modelProvider.get(), this.internetConnectionProvider.get(), this.promoCodeRepositoryProvider.get(), this.promoShopScenarioProvider.get(), this.getCategoryScenarioProvider.get(), this.getRelatedPromoShopsScenarioProvider.get(), this.buyPromoScenarioProvider.get(), this.errorHandlerProvider.get(), this.analyticsTrackerProvider.get(), this.lottieConfiguratorProvider.get(), this.eventProvider.get(), this.routerProvider.get(), this.appSettingsProvider.get(), this.resourceManagerProvider.get(), this.remoteConfigUseCaseProvider.get());
    }
}
