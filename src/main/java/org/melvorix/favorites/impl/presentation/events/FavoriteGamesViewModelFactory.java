/*
 * Builds FavoriteGamesViewModel instances from a fixed set of dependencies plus a SavedStateHandle
 * that is supplied on each call. The constructor, or the equivalent static create, only stores
 * twenty-seven javax.inject.Provider objects, so no dependency is resolved until get is called.
 * get asks every provider for an instance, in field order, and passes the results with the handle
 * to the static newInstance. newInstance calls the ViewModel constructor with the same argument
 * order, so all these signatures and the ViewModel constructor must list the dependencies in one
 * matching order.
 */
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

import javax.inject.Provider;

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
 * Its only state is the set of final provider fields, so one factory can build any number of
 * ViewModels, each with its own SavedStateHandle.
 */
public final class FavoriteGamesViewModelFactory {
    /**
     * Every field holds a provider, not a resolved dependency, so holding the factory creates none
     * of these objects; they are requested only inside get. The declared type, not the field name,
     * tells what each provider supplies.
     */
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<NetworkConnectionUtil> networkConnectionUtil;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<ResourceManager> resourceManager;
    public final Provider<CoroutineDispatchers> dispatchers;
    /**
     * Supplies a FavoriteGamesCache under the name favoriteGamesRepository; the same name is
     * reused for the matching parameter in create, the constructor and newInstance, so a rename
     * must touch all of them.
     */
    public final Provider<FavoriteGamesCache> favoriteGamesRepository;
    public final Provider<ServiceGenerator> serviceGenerator;
    /**
     * Supplies an IsBettingDisabledUseCase, while featureConfigUseCase on the next line supplies
     * the RemoteConfigUseCase.
     */
    public final Provider<IsBettingDisabledUseCase> remoteConfigUseCase;
    public final Provider<RemoteConfigUseCase> featureConfigUseCase;
    public final Provider<FavoriteGamesUseCase> favoriteGamesUseCase;
    public final Provider<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario;
    public final Provider<ScheduleConfigSource> stringsManager;
    public final Provider<FavoriteTeamsUseCase> favoriteTeamsUseCase;
    public final Provider<RemoveFavoriteGamesUseCase> removeFavoriteGamesUseCase;
    public final Provider<AnalyticsScope> analyticsScope;
    public final Provider<AnalyticsTracker> analyticsTracker;
    /**
     * Supplies a GameUtilsProvider, and errorHandler below supplies the ErrorHandler; their
     * constructor parameters are errorHandlerProvider and errorHandlerProvider2, so keep these two
     * positions apart when editing argument lists.
     */
    public final Provider<GameUtilsProvider> errorHandlerProvider;
    public final Provider<ErrorHandler> errorHandler;
    public final Provider<FavoriteTeamsRepository> favoriteTeamsRepository;
    public final Provider<FavoritesPromoUseCase> favoritesPromoUseCase;
    public final Provider<FavoriteTeamsInfoScenario> favoriteTeamsScenario;
    public final Provider<CoefTrackingRepository> coefTrackingRepository;
    public final Provider<AppRouter> appRouter;
    /**
     * This field and the next two supply GameCardViewModelDelegate, GamesFatmanLogger and
     * TestRepository; get passes them on by position, so the ViewModel receives them only by type
     * and order.
     */
    public final Provider<GameCardViewModelDelegate> couponRouter;
    public final Provider<GamesFatmanLogger> rootRouter;
    public final Provider<TestRepository> userSettingsProvider;
    public final Provider<ImageLoader> imageLoader;

    /**
     * Stores each provider without calling get on it and without a null check; a null provider is
     * kept here and fails with a NullPointerException only when get(SavedStateHandle) later
     * dereferences it.
     */
    public FavoriteGamesViewModelFactory(
            Provider<ConnectionObserver> connectionObserverProvider,
            Provider<NetworkConnectionUtil> networkConnectionUtilProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<FavoriteGamesCache> favoriteGamesRepositoryProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<IsBettingDisabledUseCase> remoteConfigUseCaseProvider,
            Provider<RemoteConfigUseCase> featureConfigUseCaseProvider,
            Provider<FavoriteGamesUseCase> favoriteGamesUseCaseProvider,
            Provider<ObserveRecommendedGamesScenario> observeRecommendedGamesScenarioProvider,
            Provider<ScheduleConfigSource> stringsManagerProvider,
            Provider<FavoriteTeamsUseCase> favoriteTeamsUseCaseProvider,
            Provider<RemoveFavoriteGamesUseCase> removeFavoriteGamesUseCaseProvider,
            Provider<AnalyticsScope> analyticsScopeProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<GameUtilsProvider> errorHandlerProvider,
            Provider<ErrorHandler> errorHandlerProvider2,
            Provider<FavoriteTeamsRepository> favoriteTeamsRepositoryProvider,
            Provider<FavoritesPromoUseCase> favoritesPromoUseCaseProvider,
            Provider<FavoriteTeamsInfoScenario> favoriteTeamsScenarioProvider,
            Provider<CoefTrackingRepository> coefTrackingRepositoryProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<GameCardViewModelDelegate> couponRouterProvider,
            Provider<GamesFatmanLogger> rootRouterProvider,
            Provider<TestRepository> userSettingsProviderProvider,
            Provider<ImageLoader> imageLoaderProvider
    ) {
        // The assignments mirror the parameter list one to one; each final field must be assigned
        // exactly once in this constructor or the class will not compile.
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
        // errorHandlerProvider2 carries the ErrorHandler provider; the GameUtilsProvider one
        // arrives as errorHandlerProvider on the line above.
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
     * Static entry point that returns a new factory from the same twenty-seven providers in the
     * same order; it adds no caching or validation, so two calls give two independent factories
     * that share the given provider objects.
     */
    public static FavoriteGamesViewModelFactory create(
            Provider<ConnectionObserver> connectionObserverProvider,
            Provider<NetworkConnectionUtil> networkConnectionUtilProvider,
            Provider<LottieConfigurator> lottieConfiguratorProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<FavoriteGamesCache> favoriteGamesRepositoryProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<IsBettingDisabledUseCase> remoteConfigUseCaseProvider,
            Provider<RemoteConfigUseCase> featureConfigUseCaseProvider,
            Provider<FavoriteGamesUseCase> favoriteGamesUseCaseProvider,
            Provider<ObserveRecommendedGamesScenario> observeRecommendedGamesScenarioProvider,
            Provider<ScheduleConfigSource> stringsManagerProvider,
            Provider<FavoriteTeamsUseCase> favoriteTeamsUseCaseProvider,
            Provider<RemoveFavoriteGamesUseCase> removeFavoriteGamesUseCaseProvider,
            Provider<AnalyticsScope> analyticsScopeProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<GameUtilsProvider> errorHandlerProvider,
            Provider<ErrorHandler> errorHandlerProvider2,
            Provider<FavoriteTeamsRepository> favoriteTeamsRepositoryProvider,
            Provider<FavoritesPromoUseCase> favoritesPromoUseCaseProvider,
            Provider<FavoriteTeamsInfoScenario> favoriteTeamsScenarioProvider,
            Provider<CoefTrackingRepository> coefTrackingRepositoryProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<GameCardViewModelDelegate> couponRouterProvider,
            Provider<GamesFatmanLogger> rootRouterProvider,
            Provider<TestRepository> userSettingsProviderProvider,
            Provider<ImageLoader> imageLoaderProvider
    ) {
        // Forwards the arguments by position; every parameter has a different declared type, so
        // the compiler rejects a swap of two positions unless one of the two types is assignable
        // to the other.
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
     * Builds a ViewModel from instances that are already resolved, so no provider is involved at
     * this level. Here the SavedStateHandle is the last parameter, after the twenty-seven
     * dependencies.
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
        // Passes all twenty-eight values straight to the FavoriteGamesViewModel constructor in
        // declared order; nothing is checked or transformed, so a null dependency reaches the
        // ViewModel unchanged.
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
     * Produces a new ViewModel on each call. Java evaluates arguments left to right, so the
     * providers are queried from connectionObserver down to imageLoader; if one of them throws,
     * the later ones are not queried and no ViewModel is built. Whether repeated calls share
     * dependency instances depends on how each provider is bound, not on this class.
     */
    public FavoriteGamesViewModel get(SavedStateHandle savedStateHandle) {
        // The handle is the only per-call input; every other argument comes from a provider's get
        // at the moment of this call.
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
