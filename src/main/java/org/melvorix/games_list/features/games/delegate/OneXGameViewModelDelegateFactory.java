/*
 * Builds OneXGameViewModelDelegate instances from fifteen stored providers and serves them through
 * Dagger's Factory contract. The instance get() resolves every provider once and hands the results
 * to the static newInstance. newInstance passes them unchanged, in the same order, to the delegate
 * constructor, while create and the constructor only store the providers. Nothing is cached, so
 * each get() yields a new delegate; whether its dependencies are shared between delegates is
 * decided by the providers themselves. Only argument position ties each provider to a constructor
 * parameter, so any reordering has to be repeated in the constructor, create, newInstance and
 * get().
 */
package org.melvorix.games_list.features.games.delegate;

import cache.GamesCache;

import com.melvorix.onexuser.domain.user.UserInteractor;

import dagger.internal.Factory;

import data.TestRepository;

import games.BalanceInteractor;
import games.FavoritesInteractor;
import games.GamesScenario;

import gameslist.GamesListRepository;

import images.ImageManager;

import org.melvorix.remoteconfig.domain.usecases.GetRemoteConfigUseCase;
import org.melvorix.ui_common.router.RouterProvider;
import org.melvorix.ui_common.utils.AppScreensProvider;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import provider.Provider;

import resources.ResourceManager;

import settings.AppSettingsManager;

public final class OneXGameViewModelDelegateFactory implements Factory<OneXGameViewModelDelegate> {
    /**
     * Two fields, appSettingsManager and appSettingsProvider, share the type
     * Provider<AppSettingsManager> and feed the first and eleventh delegate parameters. The
     * compiler would accept them swapped, so their positions must stay matched in every method.
     */
    public final Provider<AppSettingsManager> appSettingsManager;
    public final Provider<ResourceManager> resourceManager;
    /**
     * The type, not the name, shows what this provider supplies: it yields an ImageManager.
     * Likewise connectionObserver below yields a TestRepository and stringsManager yields a
     * GamesCache.
     */
    public final Provider<ImageManager> gameAnalytics;
    public final Provider<AppScreensProvider> appScreensProvider;
    public final Provider<RouterProvider> routerProvider;
    public final Provider<GamesListRepository> gamesListRepository;
    public final Provider<TestRepository> connectionObserver;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<UserInteractor> userInteractor;
    public final Provider<BalanceInteractor> balanceInteractor;
    public final Provider<AppSettingsManager> appSettingsProvider;
    public final Provider<FavoritesInteractor> favoritesInteractor;
    public final Provider<GamesScenario> gamesScenario;
    public final Provider<GamesCache> stringsManager;
    public final Provider<GetRemoteConfigUseCase> remoteConfigUseCase;

    /**
     * Stores the providers without calling them or checking for null. A null provider fails only
     * later, with a NullPointerException when get() dereferences it.
     */
    public OneXGameViewModelDelegateFactory(Provider<AppSettingsManager> appSettingsManager,
                                            Provider<ResourceManager> resourceManager,
                                            Provider<ImageManager> gameAnalytics,
                                            Provider<AppScreensProvider> appScreensProvider,
                                            Provider<RouterProvider> routerProvider,
                                            Provider<GamesListRepository> gamesListRepository,
                                            Provider<TestRepository> connectionObserver,
                                            Provider<LottieConfigurator> lottieConfigurator,
                                            Provider<UserInteractor> userInteractor,
                                            Provider<BalanceInteractor> balanceInteractor,
                                            Provider<AppSettingsManager> appSettingsProvider,
                                            Provider<FavoritesInteractor> favoritesInteractor,
                                            Provider<GamesScenario> gamesScenario,
                                            Provider<GamesCache> stringsManager,
                                            Provider<GetRemoteConfigUseCase> remoteConfigUseCase) {
        // Each field is copied from the parameter of the same name. The fields are public and
        // final, so other code can read them but cannot replace them after construction.
        this.appSettingsManager = appSettingsManager;
        this.resourceManager = resourceManager;
        this.gameAnalytics = gameAnalytics;
        this.appScreensProvider = appScreensProvider;
        this.routerProvider = routerProvider;
        this.gamesListRepository = gamesListRepository;
        this.connectionObserver = connectionObserver;
        this.lottieConfigurator = lottieConfigurator;
        this.userInteractor = userInteractor;
        this.balanceInteractor = balanceInteractor;
        this.appSettingsProvider = appSettingsProvider;
        this.favoritesInteractor = favoritesInteractor;
        this.gamesScenario = gamesScenario;
        this.stringsManager = stringsManager;
        this.remoteConfigUseCase = remoteConfigUseCase;
    }

    /**
     * Static entry point that matches the constructor exactly: same arguments, same order.
     */
    public static OneXGameViewModelDelegateFactory create(Provider<AppSettingsManager> appSettingsManager,
                                    Provider<ResourceManager> resourceManager, Provider<ImageManager> gameAnalytics,
                                    Provider<AppScreensProvider> appScreensProvider, Provider<RouterProvider> routerProvider,
                                    Provider<GamesListRepository> gamesListRepository,
                                    Provider<TestRepository> connectionObserver,
                                    Provider<LottieConfigurator> lottieConfigurator,
                                    Provider<UserInteractor> userInteractor,
                                    Provider<BalanceInteractor> balanceInteractor,
                                    Provider<AppSettingsManager> appSettingsProvider,
                                    Provider<FavoritesInteractor> favoritesInteractor,
                                    Provider<GamesScenario> gamesScenario,
                                    Provider<GamesCache> stringsManager,
                                    Provider<GetRemoteConfigUseCase> remoteConfigUseCase) {
        return new OneXGameViewModelDelegateFactory(appSettingsManager, resourceManager, gameAnalytics,
                appScreensProvider, routerProvider, gamesListRepository,
                connectionObserver, lottieConfigurator, userInteractor,
                balanceInteractor, appSettingsProvider, favoritesInteractor,
                gamesScenario, stringsManager, remoteConfigUseCase);
    }

    /**
     * Lets a caller that already holds all fifteen objects build a delegate without any providers.
     * get() is just this call with each provider resolved first.
     */
    public static OneXGameViewModelDelegate newInstance(AppSettingsManager appSettingsManager, ResourceManager resourceManager,
                                                        ImageManager gameAnalytics,
                                                        AppScreensProvider appScreensProvider, RouterProvider routerProvider,
                                                        GamesListRepository gamesListRepository,
                                                        TestRepository connectionObserver,
                                                        LottieConfigurator lottieConfigurator,
                                                        UserInteractor userInteractor,
                                                        BalanceInteractor balanceInteractor,
                                                        AppSettingsManager appSettingsProvider,
                                                        FavoritesInteractor favoritesInteractor,
                                                        GamesScenario gamesScenario,
                                                        GamesCache stringsManager,
                                                        GetRemoteConfigUseCase remoteConfigUseCase) {
        return new OneXGameViewModelDelegate(appSettingsManager, resourceManager, gameAnalytics, appScreensProvider,
                routerProvider, gamesListRepository, connectionObserver, lottieConfigurator,
                userInteractor, balanceInteractor, appSettingsProvider, favoritesInteractor,
                gamesScenario, stringsManager, remoteConfigUseCase);
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in field order. If one
     * throws, the later ones are never called and no delegate is created. Two calls produce two
     * separate delegates.
     */
    @Override
    public OneXGameViewModelDelegate get() {
        return newInstance(appSettingsManager.get(), resourceManager.get(),
                gameAnalytics.get(), appScreensProvider.get(), routerProvider.get(),
                gamesListRepository.get(), connectionObserver.get(), lottieConfigurator.get(),
                userInteractor.get(),
                balanceInteractor.get(), appSettingsProvider.get(),
                favoritesInteractor.get(), gamesScenario.get(), stringsManager.get(), remoteConfigUseCase.get());
    }
}
