/*
 * Creates OneXGamesAllGameWithFavoritesViewModel instances from twenty-seven stored providers plus
 * two values known only at call time: an AppRouter and an androidx SavedStateHandle.
 * createViewModel resolves every provider once and inserts the router and the saved-state handle
 * as the eleventh and twelfth arguments. It forwards all twenty-nine values through the static
 * newInstance to the view-model constructor. The constructor and create only store providers, and
 * nothing is cached between calls. One provider supplies the OneXGameViewModelDelegate, so
 * whatever that provider does to build a delegate also runs inside each createViewModel call.
 */
package org.melvorix.games_list.features.games.list;

import analytics.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import balance.BalanceProvider;

import banners.BannerProvider;

import cache.GamesCache;

import com.melvorix.onexuser.domain.user.UserInteractor;

import games.FavoritesManager;
import games.FavoritesRepository;
import games.FilterRepository;
import games.GamesRepository;

import gameslist.GamesListRepository;

import navigation.NavigationProvider;

import org.melvorix.analytics.domain.scope.DateTimeProvider;
import org.melvorix.core.domain.usecases.balance.BalanceUseCase;
import org.melvorix.core.domain.usecases.balance.ObserveBalanceUseCase;
import org.melvorix.games_list.domain.usecases.BalanceScenario;
import org.melvorix.games_list.domain.usecases.FilterScenario;
import org.melvorix.games_list.domain.usecases.GamesUseCase;
import org.melvorix.games_list.domain.usecases.GetOneXGamesScenario;
import org.melvorix.games_list.domain.usecases.RouterUseCase;
import org.melvorix.games_list.features.games.delegate.OneXGameViewModelDelegate;
import org.melvorix.remoteconfig.domain.usecases.GetRemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.AppScreensProvider;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import promo.PromoProvider;

import provider.Provider;

import settings.AppSettingsManager;

import tracking.AnalyticsProvider;

public final class OneXGamesAllGameWithFavoritesViewModelFactory {
    /**
     * The fields are public and final, and within this class only createViewModel reads them. Each
     * one is resolved afresh on every call.
     */
    public final Provider<FilterRepository> filterRepository;
    /**
     * Several fields carry names unrelated to the type they supply, and only the type decides the
     * wiring. This one yields a FavoritesRepository, favoritesScenario yields a
     * GamesListRepository, and gamesScenario yields a BalanceScenario.
     */
    public final Provider<FavoritesRepository> appSettingsManager;
    public final Provider<GamesListRepository> favoritesScenario;
    public final Provider<DateTimeProvider> dateTimeProvider;
    public final Provider<UserInteractor> userInteractor;
    public final Provider<BalanceScenario> gamesScenario;
    /**
     * filterFactory yields a FilterScenario, and appSettings yields the AppSettingsManager.
     */
    public final Provider<FilterScenario> filterFactory;
    public final Provider<AppSettingsManager> appSettings;
    /**
     * Resolved once per createViewModel call. If this provider is backed by
     * OneXGameViewModelDelegateFactory, each view model gets a newly constructed delegate, because
     * that factory's get() builds a new one and resolves its own fifteen providers on every call.
     */
    public final Provider<OneXGameViewModelDelegate> delegateProvider;
    public final Provider<BalanceProvider> balanceProvider;
    /**
     * resourceManager yields an AppScreensProvider.
     */
    public final Provider<AppScreensProvider> resourceManager;
    public final Provider<AnalyticsProvider> analyticsProvider;
    /**
     * This ConnectionObserver comes from the ui_common internet package. It is a different type
     * from the TestRepository that the delegate factory stores under the same field name.
     */
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<LottieConfigurator> lottieConfigurator;
    /**
     * filterProvider yields the GetRemoteConfigUseCase, and balanceInteractor below yields the
     * ObserveBalanceUseCase.
     */
    public final Provider<GetRemoteConfigUseCase> filterProvider;
    public final Provider<ObserveBalanceUseCase> balanceInteractor;
    /**
     * favoritesRepository yields a FavoritesManager, which is distinct from the
     * FavoritesRepository supplied by appSettingsManager. The two reach the view model as
     * different parameters.
     */
    public final Provider<FavoritesManager> favoritesRepository;
    public final Provider<GamesRepository> gamesRepository;
    public final Provider<BalanceUseCase> balanceUseCase;
    /**
     * routerProvider yields a RouterUseCase. The AppRouter itself is never stored here and arrives
     * only through createViewModel.
     */
    public final Provider<RouterUseCase> routerProvider;
    public final Provider<GetOneXGamesScenario> allGamesScenario;
    public final Provider<GamesUseCase> gamesUseCase;
    public final Provider<GamesCache> gamesCache;
    public final Provider<BannerProvider> bannerProvider;
    public final Provider<PromoProvider> promoProvider;
    public final Provider<NavigationProvider> navigationProvider;
    /**
     * previewProvider yields an AnalyticsTracker and is the last argument in every parameter list.
     */
    public final Provider<AnalyticsTracker> previewProvider;

    /**
     * Takes the providers in field order and only stores them. No provider is called or
     * null-checked here, so a missing one surfaces only when createViewModel dereferences it.
     */
    public OneXGamesAllGameWithFavoritesViewModelFactory(Provider<FilterRepository> filterRepository, 
                                       Provider<FavoritesRepository> appSettingsManager,
                                       Provider<GamesListRepository> favoritesScenario,
                                       Provider<DateTimeProvider> dateTimeProvider,
                                       Provider<UserInteractor> userInteractor,
                                       Provider<BalanceScenario> gamesScenario,
                                       Provider<FilterScenario> filterFactory,
                                       Provider<AppSettingsManager> appSettings,
                                       Provider<OneXGameViewModelDelegate> delegateProvider,
                                       Provider<BalanceProvider> balanceProvider,
                                       Provider<AppScreensProvider> resourceManager,
                                       Provider<AnalyticsProvider> analyticsProvider,
                                       Provider<ConnectionObserver> connectionObserver,
                                       Provider<LottieConfigurator> lottieConfigurator,
                                       Provider<GetRemoteConfigUseCase> filterProvider,
                                       Provider<ObserveBalanceUseCase> balanceInteractor,
                                       Provider<FavoritesManager> favoritesRepository,
                                       Provider<GamesRepository> gamesRepository,
                                       Provider<BalanceUseCase> balanceUseCase,
                                       Provider<RouterUseCase> routerProvider,
                                       Provider<GetOneXGamesScenario> allGamesScenario,
                                       Provider<GamesUseCase> gamesUseCase,
                                       Provider<GamesCache> gamesCache,
                                       Provider<BannerProvider> bannerProvider,
                                       Provider<PromoProvider> promoProvider,
                                       Provider<NavigationProvider> navigationProvider,
                                       Provider<AnalyticsTracker> previewProvider) {
        this.filterRepository = filterRepository;
        this.appSettingsManager = appSettingsManager;
        this.favoritesScenario = favoritesScenario;
        this.dateTimeProvider = dateTimeProvider;
        this.userInteractor = userInteractor;
        this.gamesScenario = gamesScenario;
        this.filterFactory = filterFactory;
        this.appSettings = appSettings;
        this.delegateProvider = delegateProvider;
        this.balanceProvider = balanceProvider;
        this.resourceManager = resourceManager;
        this.analyticsProvider = analyticsProvider;
        this.connectionObserver = connectionObserver;
        this.lottieConfigurator = lottieConfigurator;
        this.filterProvider = filterProvider;
        this.balanceInteractor = balanceInteractor;
        this.favoritesRepository = favoritesRepository;
        this.gamesRepository = gamesRepository;
        this.balanceUseCase = balanceUseCase;
        this.routerProvider = routerProvider;
        this.allGamesScenario = allGamesScenario;
        this.gamesUseCase = gamesUseCase;
        this.gamesCache = gamesCache;
        this.bannerProvider = bannerProvider;
        this.promoProvider = promoProvider;
        this.navigationProvider = navigationProvider;
        this.previewProvider = previewProvider;
    }

    /**
     * Static equivalent of the constructor, with an identical parameter order.
     */
    public static OneXGamesAllGameWithFavoritesViewModelFactory create(Provider<FilterRepository> filterRepository, 
                                        Provider<FavoritesRepository> appSettingsManager,
                                        Provider<GamesListRepository> favoritesScenario,
                                        Provider<DateTimeProvider> dateTimeProvider,
                                        Provider<UserInteractor> userInteractor,
                                        Provider<BalanceScenario> gamesScenario,
                                        Provider<FilterScenario> filterFactory,
                                        Provider<AppSettingsManager> appSettings,
                                        Provider<OneXGameViewModelDelegate> delegateProvider,
                                        Provider<BalanceProvider> balanceProvider,
                                        Provider<AppScreensProvider> resourceManager,
                                        Provider<AnalyticsProvider> analyticsProvider,
                                        Provider<ConnectionObserver> connectionObserver,
                                        Provider<LottieConfigurator> lottieConfigurator,
                                        Provider<GetRemoteConfigUseCase> filterProvider,
                                        Provider<ObserveBalanceUseCase> balanceInteractor,
                                        Provider<FavoritesManager> favoritesRepository,
                                        Provider<GamesRepository> gamesRepository,
                                        Provider<BalanceUseCase> balanceUseCase,
                                        Provider<RouterUseCase> routerProvider,
                                        Provider<GetOneXGamesScenario> allGamesScenario,
                                        Provider<GamesUseCase> gamesUseCase,
                                        Provider<GamesCache> gamesCache,
                                        Provider<BannerProvider> bannerProvider,
                                        Provider<PromoProvider> promoProvider,
                                        Provider<NavigationProvider> navigationProvider,
                                        Provider<AnalyticsTracker> previewProvider) {
        return new OneXGamesAllGameWithFavoritesViewModelFactory(filterRepository, appSettingsManager, favoritesScenario,
                dateTimeProvider, userInteractor, gamesScenario,
                filterFactory, appSettings, delegateProvider, balanceProvider,
                resourceManager, analyticsProvider, connectionObserver,
                lottieConfigurator, filterProvider, balanceInteractor,
                favoritesRepository, gamesRepository, balanceUseCase,
                routerProvider, allGamesScenario, gamesUseCase,
                gamesCache, bannerProvider, promoProvider, navigationProvider, previewProvider);
    }

    /**
     * Builds the view model from already resolved objects. The parameter list follows field order,
     * except that appRouter and savedStateHandle are inserted right after balanceProvider, so code
     * calling this directly must place those two there.
     */
    public static OneXGamesAllGameWithFavoritesViewModel newInstance(FilterRepository filterRepository,
                                                                     FavoritesRepository appSettingsManager,
                                                                     GamesListRepository favoritesScenario,
                                                                     DateTimeProvider dateTimeProvider,
                                                                     UserInteractor userInteractor,
                                                                     BalanceScenario gamesScenario,
                                                                     FilterScenario filterFactory,
                                                                     AppSettingsManager appSettings,
                                                                     OneXGameViewModelDelegate delegateProvider,
                                                                     BalanceProvider balanceProvider,
                                                                     AppRouter appRouter,
                                                                     SavedStateHandle savedStateHandle,
                                                                     AppScreensProvider resourceManager,
                                                                     AnalyticsProvider analyticsProvider,
                                                                     ConnectionObserver connectionObserver,
                                                                     LottieConfigurator lottieConfigurator,
                                                                     GetRemoteConfigUseCase filterProvider,
                                                                     ObserveBalanceUseCase balanceInteractor,
                                                                     FavoritesManager favoritesRepository,
                                                                     GamesRepository gamesRepository,
                                                                     BalanceUseCase balanceUseCase,
                                                                     RouterUseCase routerProvider,
                                                                     GetOneXGamesScenario allGamesScenario,
                                                                     GamesUseCase gamesUseCase,
                                                                     GamesCache gamesCache,
                                                                     BannerProvider bannerProvider,
                                                                     PromoProvider promoProvider,
                                                                     NavigationProvider navigationProvider,
                                                                     AnalyticsTracker previewProvider) {
        // Forwards all twenty-nine values in the order received, with no checks or transformation.
        return new OneXGamesAllGameWithFavoritesViewModel(filterRepository, appSettingsManager, favoritesScenario,
                dateTimeProvider, userInteractor, gamesScenario,
                filterFactory, appSettings, delegateProvider, balanceProvider,
                appRouter, savedStateHandle, resourceManager, analyticsProvider, connectionObserver,
                lottieConfigurator, filterProvider, balanceInteractor,
                favoritesRepository, gamesRepository, balanceUseCase,
                routerProvider, allGamesScenario, gamesUseCase,
                gamesCache, bannerProvider, promoProvider, navigationProvider, previewProvider);
    }

    /**
     * In androidx a SavedStateHandle belongs to a single ViewModel, so each call should get the
     * handle created for the view model being built. Passing one handle to two calls would make
     * both view models read and write the same saved state.
     */
    public OneXGamesAllGameWithFavoritesViewModel createViewModel(AppRouter appRouter, SavedStateHandle savedStateHandle) {
        // Arguments are evaluated left to right, so the providers are called in field order, with
        // delegateProvider ninth. If any provider throws, the later ones are not called and no
        // view model is returned. Every call resolves all twenty-seven again and returns a new
        // view model.
        return newInstance(filterRepository.get(), appSettingsManager.get(), favoritesScenario.get(),
                dateTimeProvider.get(), userInteractor.get(), gamesScenario.get(),
                filterFactory.get(), appSettings.get(), delegateProvider.get(),
                balanceProvider.get(), appRouter, savedStateHandle, resourceManager.get(), analyticsProvider.get(),
                connectionObserver.get(), lottieConfigurator.get(), filterProvider.get(),
                balanceInteractor.get(), favoritesRepository.get(), gamesRepository.get(), balanceUseCase.get(),
                routerProvider.get(), allGamesScenario.get(), gamesUseCase.get(), gamesCache.get(),
                bannerProvider.get(), promoProvider.get(), navigationProvider.get(), previewProvider.get());
    }
}
