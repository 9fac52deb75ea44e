/*
 * Creates PopularClassicGamesViewModelCore objects from twenty-four injected providers. The
 * constructor and create() only store the providers. Nothing is resolved until get(), which calls
 * get() on every provider and passes the results to newInstance(), and that method invokes the
 * core's constructor. Because newInstance() uses new, every get() yields a distinct core object.
 * Whether the collaborators inside different cores are shared depends entirely on the providers
 * supplied. The constructor, create() and newInstance() take their arguments in one identical
 * order, and the core constructor must receive them in that same order.
 */
package app.feed.popularclassic;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import app.feed.popularclassic.Factory;
import gamesdata.GamesRepository;
import feed.api.FeedFeature;
import feed.api.PopularSportFeature;
import gameutils.GameUtilsProvider;
import resources.ResourceManager;
import betstatistics.BetsStatisticsUseCase;
import testing.TestRepository;
import navigation.NavigatorProvider;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import favorites.FavoritesProvider;
import coroutines.CoroutineDispatchers;
import popularclassicapi.PopularClassicDependencies;
import popularclassicapi.PopularClassicRouter;
import popularclassicapi.PopularClassicScenario;
import popularsettings.PopularClassicSettingsUseCase;
import populargames.PopularClassicGamesUseCase;
import remoteconfigapi.RemoteConfigFeature;
import sport.analytics.ChampionshipAnalytics;
import javax.inject.Provider;
import gamesapi.GamesDependencies;
import logging.GamesFatmanLogger;

/**
 * Some field names do not match their types: useCaseProvider holds GameUtilsProvider,
 * utilsProvider holds ErrorHandler, feedRouterProvider holds PopularSportFeature and
 * feedDepsProvider holds FeedCore's FeedFeature, so match fields by type when editing.
 */
public final class PopularClassicGamesViewModelFactory implements Factory<PopularClassicGamesViewModelCore> {
    public final Provider<BetsStatisticsUseCase> betsStatisticsUseCaseProvider;
    public final Provider<ChampionshipAnalytics> championshipAnalyticsProvider;
    public final Provider<GamesFatmanLogger> gamesFatmanLoggerProvider;
    public final Provider<ProfileInteractor> profileProvider;
    public final Provider<GameUtilsProvider> useCaseProvider;
    public final Provider<TestRepository> testRepositoryProvider;
    public final Provider<CoroutineDispatchers> dispatchersProvider;
    public final Provider<NavigatorProvider> navigatorProvider;
    public final Provider<GamesRepository> gamesProvider;
    public final Provider<LottieConfigurator> lottieProvider;
    public final Provider<RemoteConfigFeature> remoteConfigFeatureProvider;
    public final Provider<PopularClassicGamesUseCase> popularClassicGamesUseCaseProvider;
    public final Provider<PopularClassicRouter> popularClassicRouterProvider;
    public final Provider<ConnectionObserver> internetProvider;
    public final Provider<PopularSportFeature> feedRouterProvider;
    public final Provider<SnackbarManager> snackbarProvider;
    public final Provider<PopularClassicScenario> popularClassicScenarioProvider;
    public final Provider<FavoritesProvider> favoritesProviderProvider;
    public final Provider<ErrorHandler> utilsProvider;
    public final Provider<PopularClassicSettingsUseCase> popularClassicSettingsUseCaseProvider;
    public final Provider<GamesDependencies> gamesDependenciesProvider;
    public final Provider<FeedFeature> feedDepsProvider;
    public final Provider<PopularClassicDependencies> popularClassicDependenciesProvider;
    public final Provider<ResourceManager> resourceProvider;

    /**
     * Stores each provider without calling it, so construction resolves no values; provider N goes
     * to the field named in the Nth assignment below.
     */
    public PopularClassicGamesViewModelFactory(Provider<GamesRepository> provider, Provider<FeedFeature> provider2, Provider<PopularSportFeature> provider3, Provider<FavoritesProvider> provider4, Provider<RemoteConfigFeature> provider5, Provider<LottieConfigurator> provider6, Provider<ErrorHandler> provider7, Provider<ResourceManager> provider8, Provider<ProfileInteractor> provider9, Provider<GameUtilsProvider> provider10, Provider<ConnectionObserver> provider11, Provider<CoroutineDispatchers> provider12, Provider<PopularClassicScenario> provider13, Provider<PopularClassicSettingsUseCase> provider14, Provider<PopularClassicDependencies> provider15, Provider<PopularClassicRouter> provider16, Provider<TestRepository> provider17, Provider<PopularClassicGamesUseCase> provider18, Provider<BetsStatisticsUseCase> provider19, Provider<GamesFatmanLogger> provider20, Provider<GamesDependencies> provider21, Provider<ChampionshipAnalytics> provider22, Provider<NavigatorProvider> provider23, Provider<SnackbarManager> provider24) {
        // Assignments follow parameter order, which differs from the field declaration order
        // above, so locate a field by its parameter when adding or removing one.
        this.gamesProvider = provider;
        this.feedDepsProvider = provider2;
        this.feedRouterProvider = provider3;
        this.favoritesProviderProvider = provider4;
        this.remoteConfigFeatureProvider = provider5;
        this.lottieProvider = provider6;
        this.utilsProvider = provider7;
        this.resourceProvider = provider8;
        this.profileProvider = provider9;
        this.useCaseProvider = provider10;
        this.internetProvider = provider11;
        this.dispatchersProvider = provider12;
        this.popularClassicScenarioProvider = provider13;
        this.popularClassicSettingsUseCaseProvider = provider14;
        this.popularClassicDependenciesProvider = provider15;
        this.popularClassicRouterProvider = provider16;
        this.testRepositoryProvider = provider17;
        this.popularClassicGamesUseCaseProvider = provider18;
        this.betsStatisticsUseCaseProvider = provider19;
        this.gamesFatmanLoggerProvider = provider20;
        this.gamesDependenciesProvider = provider21;
        this.championshipAnalyticsProvider = provider22;
        this.navigatorProvider = provider23;
        this.snackbarProvider = provider24;
    }

    /**
     * Only forwards to the constructor, keeping the same twenty-four positional parameters.
     */
    public static PopularClassicGamesViewModelFactory create(Provider<GamesRepository> provider, Provider<FeedFeature> provider2, Provider<PopularSportFeature> provider3, Provider<FavoritesProvider> provider4, Provider<RemoteConfigFeature> provider5, Provider<LottieConfigurator> provider6, Provider<ErrorHandler> provider7, Provider<ResourceManager> provider8, Provider<ProfileInteractor> provider9, Provider<GameUtilsProvider> provider10, Provider<ConnectionObserver> provider11, Provider<CoroutineDispatchers> provider12, Provider<PopularClassicScenario> provider13, Provider<PopularClassicSettingsUseCase> provider14, Provider<PopularClassicDependencies> provider15, Provider<PopularClassicRouter> provider16, Provider<TestRepository> provider17, Provider<PopularClassicGamesUseCase> provider18, Provider<BetsStatisticsUseCase> provider19, Provider<GamesFatmanLogger> provider20, Provider<GamesDependencies> provider21, Provider<ChampionshipAnalytics> provider22, Provider<NavigatorProvider> provider23, Provider<SnackbarManager> provider24) {
        return new PopularClassicGamesViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24);
    }

    /**
     * Takes already resolved instances rather than providers, so a caller holding every
     * collaborator can build a core without wrapping them.
     */
    public static PopularClassicGamesViewModelCore newInstance(GamesRepository gamesRepository, FeedFeature feedFeature, PopularSportFeature popularSportFeature, FavoritesProvider favoritesProvider, RemoteConfigFeature remoteConfigFeature, LottieConfigurator lottieConfigurator, ErrorHandler errorHandler, ResourceManager resourceManager, ProfileInteractor profileInteractor, GameUtilsProvider gameUtilsProvider, ConnectionObserver connectionObserver, CoroutineDispatchers coroutineDispatchers, PopularClassicScenario popularClassicScenario, PopularClassicSettingsUseCase popularClassicSettingsUseCase, PopularClassicDependencies popularClassicDependencies, PopularClassicRouter popularClassicRouter, TestRepository testRepository, PopularClassicGamesUseCase popularClassicGamesUseCase, BetsStatisticsUseCase betsStatisticsUseCase, GamesFatmanLogger gamesFatmanLogger, GamesDependencies gamesDependencies, ChampionshipAnalytics championshipAnalytics, NavigatorProvider navigatorProvider, SnackbarManager snackbarManager) {
        // Forwards all twenty-four values in the order received; the core constructor's parameter
        // order has to match this list.
        return new PopularClassicGamesViewModelCore(gamesRepository, feedFeature, popularSportFeature, favoritesProvider, remoteConfigFeature, lottieConfigurator, errorHandler, resourceManager, profileInteractor, gameUtilsProvider, connectionObserver, coroutineDispatchers, popularClassicScenario, popularClassicSettingsUseCase, popularClassicDependencies, popularClassicRouter, testRepository, popularClassicGamesUseCase, betsStatisticsUseCase, gamesFatmanLogger, gamesDependencies, championshipAnalytics, navigatorProvider, snackbarManager);
    }

    @Override
    public PopularClassicGamesViewModelCore get() {
        // Java evaluates arguments left to right, so providers are resolved in parameter order
        // from gamesProvider to snackbarProvider. If one get() throws, the providers after it are
        // never called and no core is built. Every call to this method resolves all twenty-four
        // providers again.
        return newInstance(this.gamesProvider.get(), this.feedDepsProvider.get(), this.feedRouterProvider.get(), this.favoritesProviderProvider.get(), this.remoteConfigFeatureProvider.get(), this.lottieProvider.get(), this.utilsProvider.get(), this.resourceProvider.get(), this.profileProvider.get(), this.useCaseProvider.get(), this.internetProvider.get(), this.dispatchersProvider.get(), this.popularClassicScenarioProvider.get(), this.popularClassicSettingsUseCaseProvider.get(), this.popularClassicDependenciesProvider.get(), this.popularClassicRouterProvider.get(), this.testRepositoryProvider.get(), this.popularClassicGamesUseCaseProvider.get(), this.betsStatisticsUseCaseProvider.get(), this.gamesFatmanLoggerProvider.get(), this.gamesDependenciesProvider.get(), this.championshipAnalyticsProvider.get(), this.navigatorProvider.get(), this.snackbarProvider.get());
    }
}
