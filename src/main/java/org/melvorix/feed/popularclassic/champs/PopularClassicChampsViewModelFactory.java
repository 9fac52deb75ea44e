/*
 * Builds PopularClassicChampsViewModel instances from fourteen injected providers plus a
 * SavedStateHandle passed in per call. The factory is created once through create or the
 * constructor and only keeps the providers. Each createViewModel call resolves every provider
 * once, in constructor-argument order, and hands the results with the handle to the static
 * newPopularClassicChampsViewModel, the only place that invokes the view model constructor. The
 * providers are shared across all view models built by one factory, but the handle is not.
 */
package org.melvorix.feed.popularclassic.champs;

import androidx.lifecycle.SavedStateHandle;

import banners.BannerProvider;

import champs.ChampsInteractor;

import filter.FilterUseCase;

import championship.ChampionshipUseCase;

import championship.ChampionshipFormatter;

import dispatchers.DispatcherProvider;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

import navigation.Navigator;

import org.melvorix.feed.popular.domain.usecases.PopularChampsUseCase;
import org.melvorix.feed.presentation.models.PopularClassicChampsScreenType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class PopularClassicChampsViewModelFactory {
    public final Provider<AppRouter> router;
    public final Provider<BannerProvider> bannerProvider;
    public final Provider<ChampsInteractor> champsInteractor;
    public final Provider<FilterUseCase> filterUseCase;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<IsBettingDisabledUseCase> remoteConfigFlag;
    public final Provider<PopularChampsUseCase> popularChampsUseCase;
    public final Provider<ChampionshipUseCase> championshipUseCase;
    public final Provider<ChampionshipFormatter> championshipFormatter;
    public final Provider<PopularClassicChampsScreenType> screenType;
    public final Provider<ConnectionObserver> connectionObserver;
    /**
     * The factory carries two separate dispatcher-related dependencies: this DispatcherProvider
     * and a CoroutineDispatchers provider held in the field named analyticsTracker. They are
     * passed in adjacent positions and must not be swapped when the view model signature changes.
     */
    public final Provider<DispatcherProvider> dispatcher;
    public final Provider<CoroutineDispatchers> analyticsTracker;
    public final Provider<Navigator> navigator;

    /**
     * Stores all fourteen providers without validation. A null provider is accepted here and only
     * fails with a NullPointerException when createViewModel calls get on it.
     */
    public PopularClassicChampsViewModelFactory(Provider<AppRouter> router, Provider<BannerProvider> bannerProvider, Provider<ChampsInteractor> champsInteractor, Provider<FilterUseCase> filterUseCase, Provider<LottieConfigurator> lottieConfigurator, Provider<IsBettingDisabledUseCase> remoteConfigFlag, Provider<PopularChampsUseCase> popularChampsUseCase, Provider<ChampionshipUseCase> championshipUseCase, Provider<ChampionshipFormatter> championshipFormatter, Provider<PopularClassicChampsScreenType> screenType, Provider<ConnectionObserver> connectionObserver, Provider<DispatcherProvider> dispatcher, Provider<CoroutineDispatchers> analyticsTracker, Provider<Navigator> navigator) {
        this.router = router;
        this.bannerProvider = bannerProvider;
        this.champsInteractor = champsInteractor;
        this.filterUseCase = filterUseCase;
        this.lottieConfigurator = lottieConfigurator;
        this.remoteConfigFlag = remoteConfigFlag;
        this.popularChampsUseCase = popularChampsUseCase;
        this.championshipUseCase = championshipUseCase;
        this.championshipFormatter = championshipFormatter;
        this.screenType = screenType;
        this.connectionObserver = connectionObserver;
        this.dispatcher = dispatcher;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
    }

    /**
     * Static equivalent of the constructor, taking the providers in identical order, so any added
     * or removed dependency must be reflected in both signatures.
     */
    public static PopularClassicChampsViewModelFactory create(Provider<AppRouter> router, Provider<BannerProvider> bannerProvider, Provider<ChampsInteractor> champsInteractor, Provider<FilterUseCase> filterUseCase, Provider<LottieConfigurator> lottieConfigurator, Provider<IsBettingDisabledUseCase> remoteConfigFlag, Provider<PopularChampsUseCase> popularChampsUseCase, Provider<ChampionshipUseCase> championshipUseCase, Provider<ChampionshipFormatter> championshipFormatter, Provider<PopularClassicChampsScreenType> screenType, Provider<ConnectionObserver> connectionObserver, Provider<DispatcherProvider> dispatcher, Provider<CoroutineDispatchers> analyticsTracker, Provider<Navigator> navigator) {
        return new PopularClassicChampsViewModelFactory(router, bannerProvider, champsInteractor, filterUseCase, lottieConfigurator, remoteConfigFlag, popularChampsUseCase, championshipUseCase, championshipFormatter, screenType, connectionObserver, dispatcher, analyticsTracker, navigator);
    }

    /**
     * Passes arguments by position, savedStateHandle first, then the fourteen dependencies. Every
     * dependency type is distinct, so an accidental reorder will not compile unless parameter
     * types are changed to collide. It can also be called with already-built instances to bypass
     * the providers.
     */
    public static PopularClassicChampsViewModel newPopularClassicChampsViewModel(SavedStateHandle savedStateHandle, AppRouter router, BannerProvider bannerProvider, ChampsInteractor champsInteractor, FilterUseCase filterUseCase, LottieConfigurator lottieConfigurator, IsBettingDisabledUseCase remoteConfigFlag, PopularChampsUseCase popularChampsUseCase, ChampionshipUseCase championshipUseCase, ChampionshipFormatter championshipFormatter, PopularClassicChampsScreenType screenType, ConnectionObserver connectionObserver, DispatcherProvider dispatcher, CoroutineDispatchers analyticsTracker, Navigator navigator) {
        return new PopularClassicChampsViewModel(savedStateHandle, router, bannerProvider, champsInteractor, filterUseCase, lottieConfigurator, remoteConfigFlag, popularChampsUseCase, championshipUseCase, championshipFormatter, screenType, connectionObserver, dispatcher, analyticsTracker, navigator);
    }

    /**
     * Calls get on every provider for each new view model, so whether instances are shared between
     * view models depends on each binding's scope. If any provider throws, no view model is
     * returned, though the providers called before it have already run.
     */
    public PopularClassicChampsViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newPopularClassicChampsViewModel(savedStateHandle, this.router.get(), this.bannerProvider.get(), this.champsInteractor.get(), this.filterUseCase.get(), this.lottieConfigurator.get(), this.remoteConfigFlag.get(), this.popularChampsUseCase.get(), this.championshipUseCase.get(), this.championshipFormatter.get(), this.screenType.get(), this.connectionObserver.get(), this.dispatcher.get(), this.analyticsTracker.get(), this.navigator.get());
    }
}
