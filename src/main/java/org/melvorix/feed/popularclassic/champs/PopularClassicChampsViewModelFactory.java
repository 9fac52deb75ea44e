package org.melvorix.feed.popularclassic.champs;

import androidx.lifecycle.SavedStateHandle;

import banners.BannerProvider;

import champs.ChampsInteractor;

import filter.FilterUseCase;

import championship.ChampionshipUseCase;

import championship.ChampionshipFormatter;

import dispatchers.DispatcherProvider;

import coroutines.CoroutineDispatchers;

import navigation.Navigator;

import org.melvorix.feed.popular.domain.usecases.PopularChampsUseCase;
import org.melvorix.feed.presentation.models.PopularClassicChampsScreenType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

/**
 * Holds fourteen sources for the PopularClassicChampsViewModel dependencies; together with the
 * caller's SavedStateHandle they make the fifteen constructor arguments.
 */
public final class PopularClassicChampsViewModelFactory {
    public final tl.a_2<AppRouter> router;
    public final tl.a_2<BannerProvider> bannerProvider;
    public final tl.a_2<ChampsInteractor> champsInteractor;
    public final tl.a_2<FilterUseCase> filterUseCase;
    public final tl.a_2<LottieConfigurator> lottieConfigurator;
    public final tl.a_2<IsBettingDisabledUseCase> remoteConfigFlag;
    public final tl.a_2<PopularChampsUseCase> popularChampsUseCase;
    public final tl.a_2<ChampionshipUseCase> championshipUseCase;
    public final tl.a_2<ChampionshipFormatter> championshipFormatter;
    /**
     * Uses PopularClassicChampsScreenType, a different type from the TopGamesScreenType used by
     * the top games factories.
     */
    public final tl.a_2<PopularClassicChampsScreenType> screenType;
    public final tl.a_2<ConnectionObserver> connectionObserver;
    /**
     * Holds a DispatcherProvider, while the field below named analyticsTracker holds
     * CoroutineDispatchers; these are separate types filling separate slots.
     */
    public final tl.a_2<DispatcherProvider> dispatcher;
    /**
     * Holds CoroutineDispatchers despite its name.
     */
    public final tl.a_2<CoroutineDispatchers> analyticsTracker;
    public final tl.a_2<Navigator> navigator;

    public PopularClassicChampsViewModelFactory(tl.a_2<AppRouter> router, tl.a_2<BannerProvider> bannerProvider, tl.a_2<ChampsInteractor> champsInteractor, tl.a_2<FilterUseCase> filterUseCase, tl.a_2<LottieConfigurator> lottieConfigurator, tl.a_2<IsBettingDisabledUseCase> remoteConfigFlag, tl.a_2<PopularChampsUseCase> popularChampsUseCase, tl.a_2<ChampionshipUseCase> championshipUseCase, tl.a_2<ChampionshipFormatter> championshipFormatter, tl.a_2<PopularClassicChampsScreenType> screenType, tl.a_2<ConnectionObserver> connectionObserver, tl.a_2<DispatcherProvider> dispatcher, tl.a_2<CoroutineDispatchers> analyticsTracker, tl.a_2<Navigator> navigator) {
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
     * Only forwards to the constructor; nothing is checked, so a null source fails only when
     * createViewModel calls get().
     */
    public static PopularClassicChampsViewModelFactory create(tl.a_2<AppRouter> router, tl.a_2<BannerProvider> bannerProvider, tl.a_2<ChampsInteractor> champsInteractor, tl.a_2<FilterUseCase> filterUseCase, tl.a_2<LottieConfigurator> lottieConfigurator, tl.a_2<IsBettingDisabledUseCase> remoteConfigFlag, tl.a_2<PopularChampsUseCase> popularChampsUseCase, tl.a_2<ChampionshipUseCase> championshipUseCase, tl.a_2<ChampionshipFormatter> championshipFormatter, tl.a_2<PopularClassicChampsScreenType> screenType, tl.a_2<ConnectionObserver> connectionObserver, tl.a_2<DispatcherProvider> dispatcher, tl.a_2<CoroutineDispatchers> analyticsTracker, tl.a_2<Navigator> navigator) {
        return new PopularClassicChampsViewModelFactory(router, bannerProvider, champsInteractor, filterUseCase, lottieConfigurator, remoteConfigFlag, popularChampsUseCase, championshipUseCase, championshipFormatter, screenType, connectionObserver, dispatcher, analyticsTracker, navigator);
    }

    /**
     * Argument order mirrors the PopularClassicChampsViewModel constructor, with the
     * SavedStateHandle first; a change to that constructor must be matched here and in
     * createViewModel.
     */
    public static PopularClassicChampsViewModel newPopularClassicChampsViewModel(SavedStateHandle savedStateHandle, AppRouter router, BannerProvider bannerProvider, ChampsInteractor champsInteractor, FilterUseCase filterUseCase, LottieConfigurator lottieConfigurator, IsBettingDisabledUseCase remoteConfigFlag, PopularChampsUseCase popularChampsUseCase, ChampionshipUseCase championshipUseCase, ChampionshipFormatter championshipFormatter, PopularClassicChampsScreenType screenType, ConnectionObserver connectionObserver, DispatcherProvider dispatcher, CoroutineDispatchers analyticsTracker, Navigator navigator) {
        return new PopularClassicChampsViewModel(savedStateHandle, router, bannerProvider, champsInteractor, filterUseCase, lottieConfigurator, remoteConfigFlag, popularChampsUseCase, championshipUseCase, championshipFormatter, screenType, connectionObserver, dispatcher, analyticsTracker, navigator);
    }

    /**
     * Calls get() on all fourteen sources every time, in field order, so each view model receives
     * whatever those sources return at that moment.
     */
    public PopularClassicChampsViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newPopularClassicChampsViewModel(savedStateHandle, this.router.get(), this.bannerProvider.get(), this.champsInteractor.get(), this.filterUseCase.get(), this.lottieConfigurator.get(), this.remoteConfigFlag.get(), this.popularChampsUseCase.get(), this.championshipUseCase.get(), this.championshipFormatter.get(), this.screenType.get(), this.connectionObserver.get(), this.dispatcher.get(), this.analyticsTracker.get(), this.navigator.get());
    }
}
