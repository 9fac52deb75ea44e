package org.melvorix.promo.impl.promocodes.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import errors.ExceptionHandler;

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

import tl.a_2;

/** Builds {@link PromoShopDetailViewModel} from its providers and the assisted {@link SavedStateHandle}. */
public final class PromoShopDetailViewModelFactory {
    /**
     * The item model comes from a provider, not from the SavedStateHandle argument, and is read
     * again on every get() call.
     */
    public final a_2<PromoShopItemModel> modelProvider;
    public final a_2<ConnectionObserver> internetConnectionProvider;
    public final a_2<GetServiceUseCase> promoCodeRepositoryProvider;
    public final a_2<PromoShopScenario> promoShopScenarioProvider;
    public final a_2<GetCategoryScenario> getCategoryScenarioProvider;
    public final a_2<GetRelatedPromoShopsScenario> getRelatedPromoShopsScenarioProvider;
    public final a_2<BuyPromoScenario> buyPromoScenarioProvider;
    public final a_2<ExceptionHandler> errorHandlerProvider;
    public final a_2<AnalyticsTracker> analyticsTrackerProvider;
    public final a_2<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Each field feeds the newInstance parameter of the same type. Matching is by type and
     * position, never by field name.
     */
    public final a_2<ResourceManager> eventProvider;
    public final a_2<Router> routerProvider;
    public final a_2<CoroutineDispatchers> appSettingsProvider;
    public final a_2<ErrorHandler> resourceManagerProvider;
    public final a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider;

    /**
     * All fifteen slots have distinct types, so swapping two arguments fails to compile instead of
     * wiring the wrong dependency.
     */
    public PromoShopDetailViewModelFactory(a_2<PromoShopItemModel> provider, a_2<ConnectionObserver> provider2, a_2<GetServiceUseCase> provider3, a_2<PromoShopScenario> provider4, a_2<GetCategoryScenario> provider5, a_2<GetRelatedPromoShopsScenario> provider6, a_2<BuyPromoScenario> provider7, a_2<ExceptionHandler> provider8, a_2<AnalyticsTracker> provider9, a_2<LottieConfigurator> provider10, a_2<ResourceManager> provider11, a_2<Router> provider12, a_2<CoroutineDispatchers> provider13, a_2<ErrorHandler> provider14, a_2<RemoteConfigUseCase> provider15) {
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
     * Only forwards to the constructor; no provider is read until get() runs.
     */
    public static PromoShopDetailViewModelFactory create(a_2<PromoShopItemModel> provider, a_2<ConnectionObserver> provider2, a_2<GetServiceUseCase> provider3, a_2<PromoShopScenario> provider4, a_2<GetCategoryScenario> provider5, a_2<GetRelatedPromoShopsScenario> provider6, a_2<BuyPromoScenario> provider7, a_2<ExceptionHandler> provider8, a_2<AnalyticsTracker> provider9, a_2<LottieConfigurator> provider10, a_2<ResourceManager> provider11, a_2<Router> provider12, a_2<CoroutineDispatchers> provider13, a_2<ErrorHandler> provider14, a_2<RemoteConfigUseCase> provider15) {
        return new PromoShopDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Builds directly from ready values without providers. The order must match the
     * PromoShopDetailViewModel constructor: the handle first, then the item model, then the rest.
     */
    public static PromoShopDetailViewModel newInstance(SavedStateHandle savedStateHandle, PromoShopItemModel promoShopItemModel, ConnectionObserver connectionObserver, GetServiceUseCase getServiceUseCase, PromoShopScenario promoShopScenario, GetCategoryScenario getCategoryScenario, GetRelatedPromoShopsScenario getRelatedPromoShopsScenario, BuyPromoScenario buyPromoScenario, ExceptionHandler exceptionHandler, AnalyticsTracker analyticsTracker, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, Router router, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler, RemoteConfigUseCase remoteConfigUseCase) {
        return new PromoShopDetailViewModel(savedStateHandle, promoShopItemModel, connectionObserver, getServiceUseCase, promoShopScenario, getCategoryScenario, getRelatedPromoShopsScenario, buyPromoScenario, exceptionHandler, analyticsTracker, lottieConfigurator, resourceManager, router, coroutineDispatchers, errorHandler, remoteConfigUseCase);
    }

    /**
     * Asks each provider once per call, in field order. The fifteen values plus the caller's
     * handle make the sixteen constructor arguments.
     */
    public PromoShopDetailViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.modelProvider.get(), this.internetConnectionProvider.get(), this.promoCodeRepositoryProvider.get(), this.promoShopScenarioProvider.get(), this.getCategoryScenarioProvider.get(), this.getRelatedPromoShopsScenarioProvider.get(), this.buyPromoScenarioProvider.get(), this.errorHandlerProvider.get(), this.analyticsTrackerProvider.get(), this.lottieConfiguratorProvider.get(), this.eventProvider.get(), this.routerProvider.get(), this.appSettingsProvider.get(), this.resourceManagerProvider.get(), this.remoteConfigUseCaseProvider.get());
    }
}
