package org.melvorix.favorites.impl.presentation.events;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;

import resources.ResourceManager;

import testing.TestRepository;

import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.favorites.impl.domain.scenarios.ObserveRecommendedGamesScenario;
import org.melvorix.favorites.impl.domain.usecases.RemoveFavoriteGamesUseCase;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import tl.a_2;

import favoritescore.FavoriteTeamsUseCase;
import favoritescore.ServiceGenerator;

import teams.FavoriteTeamsInfoScenario;

import schedule.ScheduleConfigSource;
import coeftrack.CoefTrackingRepository;
import images.ImageLoader;
import gamescache.FavoriteGamesCache;
import gameutils.GameUtilsProvider;
import favoritegames.FavoriteGamesUseCase;
import gamecard.GameCardViewModelDelegate;
import favoriteteams.FavoriteTeamsRepository;
import promo.FavoritesPromoUseCase;
import fatman.GamesFatmanLogger;

/**
 * Builds one FavoriteGamesViewModel per call to get, from 27 dependency holders plus a
 * SavedStateHandle that the caller supplies. The factory only keeps the holders. No dependency is
 * resolved until get runs, so creating the factory does nothing beyond storing references.
 */
public final class FavoriteGamesViewModelFactory {
    /**
     * Each field's type parameter, not its name, decides what it carries. For example,
     * remoteConfigUseCase carries IsBettingDisabledUseCase and stringsManager carries
     * ScheduleConfigSource.
     */
    public final a_2<ConnectionObserver> connectionObserver;
    public final a_2<NetworkConnectionUtil> networkConnectionUtil;
    public final a_2<LottieConfigurator> lottieConfigurator;
    public final a_2<ResourceManager> resourceManager;
    public final a_2<CoroutineDispatchers> dispatchers;
    public final a_2<FavoriteGamesCache> favoriteGamesRepository;
    public final a_2<ServiceGenerator> serviceGenerator;
    public final a_2<IsBettingDisabledUseCase> remoteConfigUseCase;
    public final a_2<RemoteConfigUseCase> featureConfigUseCase;
    public final a_2<FavoriteGamesUseCase> favoriteGamesUseCase;
    public final a_2<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario;
    public final a_2<ScheduleConfigSource> stringsManager;
    public final a_2<FavoriteTeamsUseCase> favoriteTeamsUseCase;
    public final a_2<RemoveFavoriteGamesUseCase> removeFavoriteGamesUseCase;
    public final a_2<AnalyticsScope> analyticsScope;
    public final a_2<AnalyticsTracker> analyticsTracker;
    /**
     * This field carries GameUtilsProvider. The ErrorHandler arrives as errorHandlerProvider2 and
     * is stored as errorHandler, so keep the two apart when moving parameters.
     */
    public final a_2<GameUtilsProvider> errorHandlerProvider;
    public final a_2<ErrorHandler> errorHandler;
    public final a_2<FavoriteTeamsRepository> favoriteTeamsRepository;
    public final a_2<FavoritesPromoUseCase> favoritesPromoUseCase;
    public final a_2<FavoriteTeamsInfoScenario> favoriteTeamsScenario;
    public final a_2<CoefTrackingRepository> coefTrackingRepository;
    public final a_2<AppRouter> appRouter;
    public final a_2<GameCardViewModelDelegate> couponRouter;
    public final a_2<GamesFatmanLogger> rootRouter;
    public final a_2<TestRepository> userSettingsProvider;
    public final a_2<ImageLoader> imageLoader;

    /**
     * Stores each holder without calling it and without null checks. A null holder is accepted
     * here and fails with a NullPointerException only when get calls it.
     */
    public FavoriteGamesViewModelFactory(
            a_2<ConnectionObserver> connectionObserverProvider,
            a_2<NetworkConnectionUtil> networkConnectionUtilProvider,
            a_2<LottieConfigurator> lottieConfiguratorProvider,
            a_2<ResourceManager> resourceManagerProvider,
            a_2<CoroutineDispatchers> dispatchersProvider,
            a_2<FavoriteGamesCache> favoriteGamesRepositoryProvider,
            a_2<ServiceGenerator> serviceGeneratorProvider,
            a_2<IsBettingDisabledUseCase> remoteConfigUseCaseProvider,
            a_2<RemoteConfigUseCase> featureConfigUseCaseProvider,
            a_2<FavoriteGamesUseCase> favoriteGamesUseCaseProvider,
            a_2<ObserveRecommendedGamesScenario> observeRecommendedGamesScenarioProvider,
            a_2<ScheduleConfigSource> stringsManagerProvider,
            a_2<FavoriteTeamsUseCase> favoriteTeamsUseCaseProvider,
            a_2<RemoveFavoriteGamesUseCase> removeFavoriteGamesUseCaseProvider,
            a_2<AnalyticsScope> analyticsScopeProvider,
            a_2<AnalyticsTracker> analyticsTrackerProvider,
            a_2<GameUtilsProvider> errorHandlerProvider,
            a_2<ErrorHandler> errorHandlerProvider2,
            a_2<FavoriteTeamsRepository> favoriteTeamsRepositoryProvider,
            a_2<FavoritesPromoUseCase> favoritesPromoUseCaseProvider,
            a_2<FavoriteTeamsInfoScenario> favoriteTeamsScenarioProvider,
            a_2<CoefTrackingRepository> coefTrackingRepositoryProvider,
            a_2<AppRouter> appRouterProvider,
            a_2<GameCardViewModelDelegate> couponRouterProvider,
            a_2<GamesFatmanLogger> rootRouterProvider,
            a_2<TestRepository> userSettingsProviderProvider,
            a_2<ImageLoader> imageLoaderProvider
    ) {
        // The order of these assignments has no effect. Parameters pair with fields by name here,
        // not by position.
        this.connectionObserver = connectionObserverProvider;
        this.networkConnectionUtil = networkConnectionUtilProvider;
        this.lottieConfigurator = lottieConfiguratorProvider;
        this.resourceManager = resourceManagerProvider;
        this.dispatchers = dispatchersProvider;
        this.favoriteGamesRepository = favoriteGamesRepositoryProvider;
        this.serviceGenerator = serviceGeneratorProvider;
        this.remoteConfigUseCase = remoteConfigUseCaseProvider;
        this.featureConfigUseCase = featureConfigUseCaseProvider;
        this.favoriteGamesUseCase = favoriteGamesUseCaseProvider;
        this.observeRecommendedGamesScenario = observeRecommendedGamesScenarioProvider;
        this.stringsManager = stringsManagerProvider;
        this.favoriteTeamsUseCase = favoriteTeamsUseCaseProvider;
        this.removeFavoriteGamesUseCase = removeFavoriteGamesUseCaseProvider;
        this.analyticsScope = analyticsScopeProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.errorHandler = errorHandlerProvider2;
        this.favoriteTeamsRepository = favoriteTeamsRepositoryProvider;
        this.favoritesPromoUseCase = favoritesPromoUseCaseProvider;
        this.favoriteTeamsScenario = favoriteTeamsScenarioProvider;
        this.coefTrackingRepository = coefTrackingRepositoryProvider;
        this.appRouter = appRouterProvider;
        this.couponRouter = couponRouterProvider;
        this.rootRouter = rootRouterProvider;
        this.userSettingsProvider = userSettingsProviderProvider;
        this.imageLoader = imageLoaderProvider;
    }

    /**
     * Static entry point that passes its 27 holders unchanged to the constructor, in the same
     * order. A dependency added to the constructor has to be added here, in newInstance and in
     * get, at the same position.
     */
    public static FavoriteGamesViewModelFactory create(
            a_2<ConnectionObserver> connectionObserverProvider,
            a_2<NetworkConnectionUtil> networkConnectionUtilProvider,
            a_2<LottieConfigurator> lottieConfiguratorProvider,
            a_2<ResourceManager> resourceManagerProvider,
            a_2<CoroutineDispatchers> dispatchersProvider,
            a_2<FavoriteGamesCache> favoriteGamesRepositoryProvider,
            a_2<ServiceGenerator> serviceGeneratorProvider,
            a_2<IsBettingDisabledUseCase> remoteConfigUseCaseProvider,
            a_2<RemoteConfigUseCase> featureConfigUseCaseProvider,
            a_2<FavoriteGamesUseCase> favoriteGamesUseCaseProvider,
            a_2<ObserveRecommendedGamesScenario> observeRecommendedGamesScenarioProvider,
            a_2<ScheduleConfigSource> stringsManagerProvider,
            a_2<FavoriteTeamsUseCase> favoriteTeamsUseCaseProvider,
            a_2<RemoveFavoriteGamesUseCase> removeFavoriteGamesUseCaseProvider,
            a_2<AnalyticsScope> analyticsScopeProvider,
            a_2<AnalyticsTracker> analyticsTrackerProvider,
            a_2<GameUtilsProvider> errorHandlerProvider,
            a_2<ErrorHandler> errorHandlerProvider2,
            a_2<FavoriteTeamsRepository> favoriteTeamsRepositoryProvider,
            a_2<FavoritesPromoUseCase> favoritesPromoUseCaseProvider,
            a_2<FavoriteTeamsInfoScenario> favoriteTeamsScenarioProvider,
            a_2<CoefTrackingRepository> coefTrackingRepositoryProvider,
            a_2<AppRouter> appRouterProvider,
            a_2<GameCardViewModelDelegate> couponRouterProvider,
            a_2<GamesFatmanLogger> rootRouterProvider,
            a_2<TestRepository> userSettingsProviderProvider,
            a_2<ImageLoader> imageLoaderProvider
    ) {
        return new FavoriteGamesViewModelFactory(
                connectionObserverProvider,
                networkConnectionUtilProvider,
                lottieConfiguratorProvider,
                resourceManagerProvider,
                dispatchersProvider,
                favoriteGamesRepositoryProvider,
                serviceGeneratorProvider,
                remoteConfigUseCaseProvider,
                featureConfigUseCaseProvider,
                favoriteGamesUseCaseProvider,
                observeRecommendedGamesScenarioProvider,
                stringsManagerProvider,
                favoriteTeamsUseCaseProvider,
                removeFavoriteGamesUseCaseProvider,
                analyticsScopeProvider,
                analyticsTrackerProvider,
                errorHandlerProvider,
                errorHandlerProvider2,
                favoriteTeamsRepositoryProvider,
                favoritesPromoUseCaseProvider,
                favoriteTeamsScenarioProvider,
                coefTrackingRepositoryProvider,
                appRouterProvider,
                couponRouterProvider,
                rootRouterProvider,
                userSettingsProviderProvider,
                imageLoaderProvider
        );
    }

    /**
     * Builds the view model from objects that are already resolved, with no factory instance and
     * no holders. The SavedStateHandle is the last parameter here, while
     * OtherFavoritesViewModelFactory.newInstance takes it first.
     */
    public static FavoriteGamesViewModel newInstance(
            ConnectionObserver connectionObserver,
            NetworkConnectionUtil networkConnectionUtil,
            LottieConfigurator lottieConfigurator,
            ResourceManager resourceManager,
            CoroutineDispatchers dispatchers,
            FavoriteGamesCache favoriteGamesRepository,
            ServiceGenerator serviceGenerator,
            IsBettingDisabledUseCase remoteConfigUseCase,
            RemoteConfigUseCase featureConfigUseCase,
            FavoriteGamesUseCase favoriteGamesUseCase,
            ObserveRecommendedGamesScenario observeRecommendedGamesScenario,
            ScheduleConfigSource stringsManager,
            FavoriteTeamsUseCase favoriteTeamsUseCase,
            RemoveFavoriteGamesUseCase removeFavoriteGamesUseCase,
            AnalyticsScope analyticsScope,
            AnalyticsTracker analyticsTracker,
            GameUtilsProvider errorHandlerProvider,
            ErrorHandler errorHandler,
            FavoriteTeamsRepository favoriteTeamsRepository,
            FavoritesPromoUseCase favoritesPromoUseCase,
            FavoriteTeamsInfoScenario favoriteTeamsScenario,
            CoefTrackingRepository coefTrackingRepository,
            AppRouter appRouter,
            GameCardViewModelDelegate couponRouter,
            GamesFatmanLogger rootRouter,
            TestRepository userSettingsProvider,
            ImageLoader imageLoader,
            SavedStateHandle savedStateHandle
    ) {
        // Arguments bind to the view model constructor by position. The compiler checks only that
        // each type fits, so this order must follow that constructor's parameter list.
        return new FavoriteGamesViewModel(
                connectionObserver,
                networkConnectionUtil,
                lottieConfigurator,
                resourceManager,
                dispatchers,
                favoriteGamesRepository,
                serviceGenerator,
                remoteConfigUseCase,
                featureConfigUseCase,
                favoriteGamesUseCase,
                observeRecommendedGamesScenario,
                stringsManager,
                favoriteTeamsUseCase,
                removeFavoriteGamesUseCase,
                analyticsScope,
                analyticsTracker,
                errorHandlerProvider,
                errorHandler,
                favoriteTeamsRepository,
                favoritesPromoUseCase,
                favoriteTeamsScenario,
                coefTrackingRepository,
                appRouter,
                couponRouter,
                rootRouter,
                userSettingsProvider,
                imageLoader,
                savedStateHandle
        );
    }

    /**
     * Resolves every holder again on each call and builds a new view model. Whether the resolved
     * objects are shared between calls depends on what each holder returns. The handle is passed
     * straight through and never stored in the factory, so each view model keeps the one it was
     * built with.
     */
    public FavoriteGamesViewModel get(SavedStateHandle savedStateHandle) {
        // Java evaluates these arguments left to right, so the holders are called in the listed
        // order. If one throws, the holders after it are not called and no view model is created.
        return newInstance(
                connectionObserver.get(),
                networkConnectionUtil.get(),
                lottieConfigurator.get(),
                resourceManager.get(),
                dispatchers.get(),
                favoriteGamesRepository.get(),
                serviceGenerator.get(),
                remoteConfigUseCase.get(),
                featureConfigUseCase.get(),
                favoriteGamesUseCase.get(),
                observeRecommendedGamesScenario.get(),
                stringsManager.get(),
                favoriteTeamsUseCase.get(),
                removeFavoriteGamesUseCase.get(),
                analyticsScope.get(),
                analyticsTracker.get(),
                errorHandlerProvider.get(),
                errorHandler.get(),
                favoriteTeamsRepository.get(),
                favoritesPromoUseCase.get(),
                favoriteTeamsScenario.get(),
                coefTrackingRepository.get(),
                appRouter.get(),
                couponRouter.get(),
                rootRouter.get(),
                userSettingsProvider.get(),
                imageLoader.get(),
                savedStateHandle
        );
    }
}
