/*
 * Builds OtherFavoritesViewModel instances from fifty-one dependencies plus a SavedStateHandle
 * supplied per call. The constructor and the equivalent static create only keep the fifty-one
 * javax.inject.Provider objects; get resolves each of them once per call, in field order, and
 * hands the results with the handle to newInstance, which forwards everything to the ViewModel
 * constructor. Unlike the favorite-games factory, the handle is the first argument here, both of
 * newInstance and of the ViewModel constructor. A change to the dependency list must be made at
 * the same position in the fields, constructor, create, newInstance, get and the ViewModel
 * constructor.
 */
package org.melvorix.favorites.impl.presentation.other;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;
import com.melvorix.onexuser.domain.balance.BalanceInteractor;
import com.melvorix.onexuser.domain.balance.ChangeBalanceToPrimaryScenario;

import favoritesdata.FavoriteChampsManager;
import favoritesdata.FavoriteChampsRepository;
import favoritesdata.FavoriteChampsStorage;
import favoritesdata.FavoriteEventsRepository;
import favoritesdata.FavoriteGamesRepository;
import favoritesdata.FavoritesEventBus;

import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.favorites.impl.domain.scenarios.ObserveFavoriteOneXGamesScenario;
import org.melvorix.favorites.impl.domain.scenarios.ObserveFavoritesCasinoScenario;
import org.melvorix.favorites.impl.domain.scenarios.ObserveRecommendedGamesScenario;
import org.melvorix.favorites.impl.domain.scenarios.FavoriteTeamsScenario;
import org.melvorix.favorites.impl.domain.scenarios.ObserveFavoriteGamesScenario;
import org.melvorix.favorites.impl.domain.usecases.RemoveAllFavoriteChampsUseCase;
import org.melvorix.favorites.impl.domain.usecases.RemoveAllFavoriteTeamsUseCase;
import org.melvorix.favorites.impl.domain.usecases.RemoveFavoriteChampUseCase;
import org.melvorix.feature.coeftrack.domain.usecases.CoefTrackingFeature;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.router.DialogRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import favoritescore.FavoriteEventsUseCase;
import favoritescore.FavoriteGamesInfoUseCase;
import favoritescore.FavoriteRepositoryCommon;
import favoritescore.FavoriteTeamsInfoUseCase;
import favoritescore.ServiceGenerator;

import javax.inject.Provider;

import schedule.ScheduleConfigSource;
import images.ImageLoader;
import gamescache.FavoriteGamesCache;
import gameutils.GameUtilsProvider;
import resources.ResourceManager;
import games.GamesRepository;
import testing.TestRepository;
import betsettings.BetSettingsInteractor;
import coeftrackinfo.CoefTrackingInfoRepository;
import coroutines.CoroutineDispatchers;
import usersettings.UserSettingsRepository;
import gamecard.GameCardViewModelDelegate;
import favoriteteams.FavoriteTeamsRepository;
import lastbet.LastBetRepository;
import coupon.CouponInteractor;
import favoritespromo.FavoritesPromoInfoUseCase;
import favoritesports.FavoriteSportsRepository;
import fatman.GamesFatmanLogger;
import com.melvorix.onexuser.domain.user.usecases.UserInteractor;

/**
 * Keeps no state beyond the final provider fields, so one factory can serve repeated get calls,
 * each yielding a separate ViewModel.
 */
public final class OtherFavoritesViewModelFactory {
  /**
   * Supplies a NetworkConnectionUtil under the name errorHandler; the ErrorHandler provider is
   * networkStatusReporter further down. Several fields here carry names that differ from their
   * types, so go by the declared type when wiring.
   */
  public final Provider<NetworkConnectionUtil> errorHandler;

  /**
   * Supplies an IsBettingDisabledUseCase; the RemoteConfigUseCase comes from featureConfigUseCase.
   */
  public final Provider<IsBettingDisabledUseCase> remoteConfigUseCase;

  public final Provider<UserSettingsRepository> userSettingsRepository;

  /**
   * Supplies a GameUtilsProvider under the name accountRepository.
   */
  public final Provider<GameUtilsProvider> accountRepository;

  public final Provider<ResourceManager> resourceManager;

  public final Provider<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario;

  public final Provider<RemoteConfigUseCase> featureConfigUseCase;

  /**
   * The favoritesdata FavoriteGamesRepository here is a separate type from the FavoriteGamesCache
   * held by favoriteGamesCache further down; both are passed to the ViewModel.
   */
  public final Provider<FavoriteGamesRepository> favoriteGamesRepository;

  public final Provider<FavoriteChampsRepository> favoriteChampsRepository;

  /**
   * This field and the next supply FavoriteTeamsInfoUseCase and FavoriteGamesInfoUseCase from
   * favoritescore, even though their names omit Info.
   */
  public final Provider<FavoriteTeamsInfoUseCase> favoriteTeamsUseCase;

  public final Provider<FavoriteGamesInfoUseCase> favoriteGamesUseCase;

  public final Provider<ObserveFavoritesCasinoScenario> observeFavoritesCasinoScenario;

  public final Provider<ObserveFavoriteOneXGamesScenario> observeFavoriteOneXGamesScenario;

  public final Provider<FavoriteEventsUseCase> favoriteEventsUseCase;

  public final Provider<FavoritesEventBus> favoritesEventBus;

  public final Provider<FavoriteChampsStorage> favoriteChampsStorage;

  public final Provider<RemoveFavoriteChampUseCase> removeFavoriteChampUseCase;

  public final Provider<RemoveAllFavoriteChampsUseCase> removeAllFavoriteChampsUseCase;

  /**
   * Supplies a ScheduleConfigSource under the name stringsManager; stringsRepository near the end
   * supplies a GamesFatmanLogger.
   */
  public final Provider<ScheduleConfigSource> stringsManager;

  public final Provider<RemoveAllFavoriteTeamsUseCase> removeAllFavoriteTeamsUseCase;

  public final Provider<FavoriteTeamsScenario> favoriteTeamsScenario;

  /**
   * CoroutineDispatchers sits in the middle of this list, whereas the favorite-games factory takes
   * it fifth, so argument lists cannot be copied between the two factories.
   */
  public final Provider<CoroutineDispatchers> dispatchers;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<AppRouter> appRouter;

  /**
   * Supplies a TestRepository under the name serviceGenerator, unlike the favorite-games factory,
   * where serviceGenerator supplies a ServiceGenerator; here that type comes from
   * favoritesRemoteRepository.
   */
  public final Provider<TestRepository> serviceGenerator;

  public final Provider<FavoritesPromoInfoUseCase> favoritesPromoUseCase;

  public final Provider<ChangeBalanceToPrimaryScenario> changeBalanceToPrimaryScenario;

  public final Provider<BalanceInteractor> balanceInteractor;

  public final Provider<AnalyticsScope> analyticsScope;

  public final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Supplies a GameCardViewModelDelegate under the name betEventsInteractor.
   */
  public final Provider<GameCardViewModelDelegate> betEventsInteractor;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<GamesRepository> gamesRepository;

  public final Provider<ObserveFavoriteGamesScenario> observeFavoriteGamesScenario;

  public final Provider<FavoriteGamesCache> favoriteGamesCache;

  /**
   * Supplies the ServiceGenerator.
   */
  public final Provider<ServiceGenerator> favoritesRemoteRepository;

  /**
   * Supplies the ErrorHandler.
   */
  public final Provider<ErrorHandler> networkStatusReporter;

  public final Provider<FavoriteTeamsRepository> favoriteTeamsRepository;

  public final Provider<DialogRouter> dialogRouter;

  /**
   * Supplies a CoefTrackingInfoRepository, a different type from the CoefTrackingRepository used
   * by the favorite-games factory; coefTrackingFeature at the end supplies CoefTrackingFeature.
   */
  public final Provider<CoefTrackingInfoRepository> coefTrackingRepository;

  public final Provider<FavoriteSportsRepository> favoriteSportsRepository;

  public final Provider<FavoriteEventsRepository> favoriteEventsRepository;

  public final Provider<FavoriteRepositoryCommon> favoriteRepositoryCommon;

  public final Provider<BetSettingsInteractor> betSettingsInteractor;

  public final Provider<FavoriteChampsManager> favoriteChampsManager;

  public final Provider<UserInteractor> userInteractor;

  public final Provider<CouponInteractor> couponInteractor;

  public final Provider<LastBetRepository> lastBetRepository;

  /**
   * Supplies a GamesFatmanLogger under the name stringsRepository.
   */
  public final Provider<GamesFatmanLogger> stringsRepository;

  public final Provider<ImageLoader> imageLoader;

  /**
   * This is the last of the fifty-one providers and also the last argument in every list below, so
   * a dependency added after it must be appended at the end of each of those lists.
   */
  public final Provider<CoefTrackingFeature> coefTrackingFeature;

  /**
   * Stores every provider without calling get or checking for null; a null provider is accepted
   * here and fails with a NullPointerException only when get(SavedStateHandle) dereferences it.
   * Parameter names match the field names exactly, so the assignments below pair up by name.
   */
  public OtherFavoritesViewModelFactory(Provider<NetworkConnectionUtil> errorHandler,
      Provider<IsBettingDisabledUseCase> remoteConfigUseCase,
      Provider<UserSettingsRepository> userSettingsRepository,
      Provider<GameUtilsProvider> accountRepository, Provider<ResourceManager> resourceManager,
      Provider<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario,
      Provider<RemoteConfigUseCase> featureConfigUseCase,
      Provider<FavoriteGamesRepository> favoriteGamesRepository,
      Provider<FavoriteChampsRepository> favoriteChampsRepository,
      Provider<FavoriteTeamsInfoUseCase> favoriteTeamsUseCase,
      Provider<FavoriteGamesInfoUseCase> favoriteGamesUseCase,
      Provider<ObserveFavoritesCasinoScenario> observeFavoritesCasinoScenario,
      Provider<ObserveFavoriteOneXGamesScenario> observeFavoriteOneXGamesScenario,
      Provider<FavoriteEventsUseCase> favoriteEventsUseCase,
      Provider<FavoritesEventBus> favoritesEventBus,
      Provider<FavoriteChampsStorage> favoriteChampsStorage,
      Provider<RemoveFavoriteChampUseCase> removeFavoriteChampUseCase,
      Provider<RemoveAllFavoriteChampsUseCase> removeAllFavoriteChampsUseCase,
      Provider<ScheduleConfigSource> stringsManager,
      Provider<RemoveAllFavoriteTeamsUseCase> removeAllFavoriteTeamsUseCase,
      Provider<FavoriteTeamsScenario> favoriteTeamsScenario, Provider<CoroutineDispatchers> dispatchers,
      Provider<LottieConfigurator> lottieConfigurator, Provider<AppRouter> appRouter,
      Provider<TestRepository> serviceGenerator, Provider<FavoritesPromoInfoUseCase> favoritesPromoUseCase,
      Provider<ChangeBalanceToPrimaryScenario> changeBalanceToPrimaryScenario,
      Provider<BalanceInteractor> balanceInteractor, Provider<AnalyticsScope> analyticsScope,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<GameCardViewModelDelegate> betEventsInteractor,
      Provider<ConnectionObserver> connectionObserver, Provider<GamesRepository> gamesRepository,
      Provider<ObserveFavoriteGamesScenario> observeFavoriteGamesScenario,
      Provider<FavoriteGamesCache> favoriteGamesCache,
      Provider<ServiceGenerator> favoritesRemoteRepository,
      Provider<ErrorHandler> networkStatusReporter, Provider<FavoriteTeamsRepository> favoriteTeamsRepository,
      Provider<DialogRouter> dialogRouter, Provider<CoefTrackingInfoRepository> coefTrackingRepository,
      Provider<FavoriteSportsRepository> favoriteSportsRepository,
      Provider<FavoriteEventsRepository> favoriteEventsRepository,
      Provider<FavoriteRepositoryCommon> favoriteRepositoryCommon,
      Provider<BetSettingsInteractor> betSettingsInteractor,
      Provider<FavoriteChampsManager> favoriteChampsManager, Provider<UserInteractor> userInteractor,
      Provider<CouponInteractor> couponInteractor, Provider<LastBetRepository> lastBetRepository,
      Provider<GamesFatmanLogger> stringsRepository, Provider<ImageLoader> imageLoader,
      Provider<CoefTrackingFeature> coefTrackingFeature) {
    // The this. prefix is required because each parameter shadows the field of the same name;
    // without it the value would be assigned to the parameter, the final field would stay
    // unassigned, and the compiler would reject the class.
    this.errorHandler = errorHandler;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.userSettingsRepository = userSettingsRepository;
    this.accountRepository = accountRepository;
    this.resourceManager = resourceManager;
    this.observeRecommendedGamesScenario = observeRecommendedGamesScenario;
    this.featureConfigUseCase = featureConfigUseCase;
    this.favoriteGamesRepository = favoriteGamesRepository;
    this.favoriteChampsRepository = favoriteChampsRepository;
    this.favoriteTeamsUseCase = favoriteTeamsUseCase;
    this.favoriteGamesUseCase = favoriteGamesUseCase;
    this.observeFavoritesCasinoScenario = observeFavoritesCasinoScenario;
    this.observeFavoriteOneXGamesScenario = observeFavoriteOneXGamesScenario;
    this.favoriteEventsUseCase = favoriteEventsUseCase;
    this.favoritesEventBus = favoritesEventBus;
    this.favoriteChampsStorage = favoriteChampsStorage;
    this.removeFavoriteChampUseCase = removeFavoriteChampUseCase;
    this.removeAllFavoriteChampsUseCase = removeAllFavoriteChampsUseCase;
    this.stringsManager = stringsManager;
    this.removeAllFavoriteTeamsUseCase = removeAllFavoriteTeamsUseCase;
    this.favoriteTeamsScenario = favoriteTeamsScenario;
    this.dispatchers = dispatchers;
    this.lottieConfigurator = lottieConfigurator;
    this.appRouter = appRouter;
    // serviceGenerator receives the TestRepository provider; the pairing holds because the
    // parameter and the field share both a name and a declared type.
    this.serviceGenerator = serviceGenerator;
    this.favoritesPromoUseCase = favoritesPromoUseCase;
    this.changeBalanceToPrimaryScenario = changeBalanceToPrimaryScenario;
    this.balanceInteractor = balanceInteractor;
    this.analyticsScope = analyticsScope;
    this.analyticsTracker = analyticsTracker;
    this.betEventsInteractor = betEventsInteractor;
    this.connectionObserver = connectionObserver;
    this.gamesRepository = gamesRepository;
    this.observeFavoriteGamesScenario = observeFavoriteGamesScenario;
    this.favoriteGamesCache = favoriteGamesCache;
    this.favoritesRemoteRepository = favoritesRemoteRepository;
    this.networkStatusReporter = networkStatusReporter;
    this.favoriteTeamsRepository = favoriteTeamsRepository;
    this.dialogRouter = dialogRouter;
    this.coefTrackingRepository = coefTrackingRepository;
    this.favoriteSportsRepository = favoriteSportsRepository;
    this.favoriteEventsRepository = favoriteEventsRepository;
    this.favoriteRepositoryCommon = favoriteRepositoryCommon;
    this.betSettingsInteractor = betSettingsInteractor;
    this.favoriteChampsManager = favoriteChampsManager;
    this.userInteractor = userInteractor;
    this.couponInteractor = couponInteractor;
    this.lastBetRepository = lastBetRepository;
    this.stringsRepository = stringsRepository;
    this.imageLoader = imageLoader;
    // Every final field is now set, and the constructor does nothing else, so building a factory
    // has no effect on any dependency.
    this.coefTrackingFeature = coefTrackingFeature;
  }

  /**
   * Static equivalent of the constructor with the identical fifty-one-parameter list; it adds no
   * caching or validation, so each call returns a new factory that shares the given provider
   * objects.
   */
  public static OtherFavoritesViewModelFactory create(Provider<NetworkConnectionUtil> errorHandler,
      Provider<IsBettingDisabledUseCase> remoteConfigUseCase,
      Provider<UserSettingsRepository> userSettingsRepository,
      Provider<GameUtilsProvider> accountRepository, Provider<ResourceManager> resourceManager,
      Provider<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario,
      Provider<RemoteConfigUseCase> featureConfigUseCase,
      Provider<FavoriteGamesRepository> favoriteGamesRepository,
      Provider<FavoriteChampsRepository> favoriteChampsRepository,
      Provider<FavoriteTeamsInfoUseCase> favoriteTeamsUseCase,
      Provider<FavoriteGamesInfoUseCase> favoriteGamesUseCase,
      Provider<ObserveFavoritesCasinoScenario> observeFavoritesCasinoScenario,
      Provider<ObserveFavoriteOneXGamesScenario> observeFavoriteOneXGamesScenario,
      Provider<FavoriteEventsUseCase> favoriteEventsUseCase,
      Provider<FavoritesEventBus> favoritesEventBus,
      Provider<FavoriteChampsStorage> favoriteChampsStorage,
      Provider<RemoveFavoriteChampUseCase> removeFavoriteChampUseCase,
      Provider<RemoveAllFavoriteChampsUseCase> removeAllFavoriteChampsUseCase,
      Provider<ScheduleConfigSource> stringsManager,
      Provider<RemoveAllFavoriteTeamsUseCase> removeAllFavoriteTeamsUseCase,
      Provider<FavoriteTeamsScenario> favoriteTeamsScenario, Provider<CoroutineDispatchers> dispatchers,
      Provider<LottieConfigurator> lottieConfigurator, Provider<AppRouter> appRouter,
      Provider<TestRepository> serviceGenerator, Provider<FavoritesPromoInfoUseCase> favoritesPromoUseCase,
      Provider<ChangeBalanceToPrimaryScenario> changeBalanceToPrimaryScenario,
      Provider<BalanceInteractor> balanceInteractor, Provider<AnalyticsScope> analyticsScope,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<GameCardViewModelDelegate> betEventsInteractor,
      Provider<ConnectionObserver> connectionObserver, Provider<GamesRepository> gamesRepository,
      Provider<ObserveFavoriteGamesScenario> observeFavoriteGamesScenario,
      Provider<FavoriteGamesCache> favoriteGamesCache,
      Provider<ServiceGenerator> favoritesRemoteRepository,
      Provider<ErrorHandler> networkStatusReporter, Provider<FavoriteTeamsRepository> favoriteTeamsRepository,
      Provider<DialogRouter> dialogRouter, Provider<CoefTrackingInfoRepository> coefTrackingRepository,
      Provider<FavoriteSportsRepository> favoriteSportsRepository,
      Provider<FavoriteEventsRepository> favoriteEventsRepository,
      Provider<FavoriteRepositoryCommon> favoriteRepositoryCommon,
      Provider<BetSettingsInteractor> betSettingsInteractor,
      Provider<FavoriteChampsManager> favoriteChampsManager, Provider<UserInteractor> userInteractor,
      Provider<CouponInteractor> couponInteractor, Provider<LastBetRepository> lastBetRepository,
      Provider<GamesFatmanLogger> stringsRepository, Provider<ImageLoader> imageLoader,
      Provider<CoefTrackingFeature> coefTrackingFeature) {
    // Forwards the arguments by position, and their names match the constructor's parameters, so
    // comparing the two lists name by name is the quickest check; the compiler flags a swap only
    // when the two types are not assignable to each other.
    return new OtherFavoritesViewModelFactory(errorHandler, remoteConfigUseCase, userSettingsRepository, accountRepository, resourceManager, observeRecommendedGamesScenario, featureConfigUseCase, favoriteGamesRepository, favoriteChampsRepository, favoriteTeamsUseCase, favoriteGamesUseCase, observeFavoritesCasinoScenario, observeFavoriteOneXGamesScenario, favoriteEventsUseCase, favoritesEventBus, favoriteChampsStorage, removeFavoriteChampUseCase, removeAllFavoriteChampsUseCase, stringsManager, removeAllFavoriteTeamsUseCase, favoriteTeamsScenario, dispatchers, lottieConfigurator, appRouter, serviceGenerator, favoritesPromoUseCase, changeBalanceToPrimaryScenario, balanceInteractor, analyticsScope, analyticsTracker, betEventsInteractor, connectionObserver, gamesRepository, observeFavoriteGamesScenario, favoriteGamesCache, favoritesRemoteRepository, networkStatusReporter, favoriteTeamsRepository, dialogRouter, coefTrackingRepository, favoriteSportsRepository, favoriteEventsRepository, favoriteRepositoryCommon, betSettingsInteractor, favoriteChampsManager, userInteractor, couponInteractor, lastBetRepository, stringsRepository, imageLoader, coefTrackingFeature);
  }

  /**
   * Builds the ViewModel from already-resolved instances: the SavedStateHandle first, then the
   * fifty-one dependencies in field order. No argument is checked, so a null dependency reaches
   * the ViewModel unchanged.
   */
  public static OtherFavoritesViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkConnectionUtil errorHandler, IsBettingDisabledUseCase remoteConfigUseCase,
      UserSettingsRepository userSettingsRepository, GameUtilsProvider accountRepository,
      ResourceManager resourceManager, ObserveRecommendedGamesScenario observeRecommendedGamesScenario,
      RemoteConfigUseCase featureConfigUseCase, FavoriteGamesRepository favoriteGamesRepository,
      FavoriteChampsRepository favoriteChampsRepository, FavoriteTeamsInfoUseCase favoriteTeamsUseCase,
      FavoriteGamesInfoUseCase favoriteGamesUseCase,
      ObserveFavoritesCasinoScenario observeFavoritesCasinoScenario,
      ObserveFavoriteOneXGamesScenario observeFavoriteOneXGamesScenario,
      FavoriteEventsUseCase favoriteEventsUseCase,
      FavoritesEventBus favoritesEventBus, FavoriteChampsStorage favoriteChampsStorage,
      RemoveFavoriteChampUseCase removeFavoriteChampUseCase,
      RemoveAllFavoriteChampsUseCase removeAllFavoriteChampsUseCase,
      ScheduleConfigSource stringsManager, RemoveAllFavoriteTeamsUseCase removeAllFavoriteTeamsUseCase,
      FavoriteTeamsScenario favoriteTeamsScenario, CoroutineDispatchers dispatchers,
      LottieConfigurator lottieConfigurator,
      AppRouter appRouter, TestRepository serviceGenerator,
      FavoritesPromoInfoUseCase favoritesPromoUseCase,
      ChangeBalanceToPrimaryScenario changeBalanceToPrimaryScenario,
      BalanceInteractor balanceInteractor, AnalyticsScope analyticsScope,
      AnalyticsTracker analyticsTracker, GameCardViewModelDelegate betEventsInteractor,
      ConnectionObserver connectionObserver, GamesRepository gamesRepository,
      ObserveFavoriteGamesScenario observeFavoriteGamesScenario,
      FavoriteGamesCache favoriteGamesCache, ServiceGenerator favoritesRemoteRepository,
      ErrorHandler networkStatusReporter, FavoriteTeamsRepository favoriteTeamsRepository,
      DialogRouter dialogRouter, CoefTrackingInfoRepository coefTrackingRepository,
      FavoriteSportsRepository favoriteSportsRepository,
      FavoriteEventsRepository favoriteEventsRepository,
      FavoriteRepositoryCommon favoriteRepositoryCommon, BetSettingsInteractor betSettingsInteractor,
      FavoriteChampsManager favoriteChampsManager, UserInteractor userInteractor,
      CouponInteractor couponInteractor, LastBetRepository lastBetRepository,
      GamesFatmanLogger stringsRepository, ImageLoader imageLoader,
      CoefTrackingFeature coefTrackingFeature) {
    // The ViewModel constructor must take these fifty-two values in exactly this order, handle
    // first; adding, removing or reordering a dependency means editing this call and the ViewModel
    // signature together.
    return new OtherFavoritesViewModel(savedStateHandle, errorHandler, remoteConfigUseCase, userSettingsRepository, accountRepository, resourceManager, observeRecommendedGamesScenario, featureConfigUseCase, favoriteGamesRepository, favoriteChampsRepository, favoriteTeamsUseCase, favoriteGamesUseCase, observeFavoritesCasinoScenario, observeFavoriteOneXGamesScenario, favoriteEventsUseCase, favoritesEventBus, favoriteChampsStorage, removeFavoriteChampUseCase, removeAllFavoriteChampsUseCase, stringsManager, removeAllFavoriteTeamsUseCase, favoriteTeamsScenario, dispatchers, lottieConfigurator, appRouter, serviceGenerator, favoritesPromoUseCase, changeBalanceToPrimaryScenario, balanceInteractor, analyticsScope, analyticsTracker, betEventsInteractor, connectionObserver, gamesRepository, observeFavoriteGamesScenario, favoriteGamesCache, favoritesRemoteRepository, networkStatusReporter, favoriteTeamsRepository, dialogRouter, coefTrackingRepository, favoriteSportsRepository, favoriteEventsRepository, favoriteRepositoryCommon, betSettingsInteractor, favoriteChampsManager, userInteractor, couponInteractor, lastBetRepository, stringsRepository, imageLoader, coefTrackingFeature);
  }

  /**
   * Creates a new ViewModel on each call. Arguments are evaluated left to right, so the providers
   * are queried from errorHandler through coefTrackingFeature; if any get throws, the later
   * providers are not queried and no ViewModel results. Whether two calls receive the same
   * dependency objects depends on each provider's binding, which this class does not control.
   */
  public OtherFavoritesViewModel get(SavedStateHandle savedStateHandle) {
    // The handle is passed through first and untouched; every other argument is requested from its
    // provider at this moment, and this factory caches nothing between calls.
    return newInstance(savedStateHandle, errorHandler.get(), remoteConfigUseCase.get(), userSettingsRepository.get(), accountRepository.get(), resourceManager.get(), observeRecommendedGamesScenario.get(), featureConfigUseCase.get(), favoriteGamesRepository.get(), favoriteChampsRepository.get(), favoriteTeamsUseCase.get(), favoriteGamesUseCase.get(), observeFavoritesCasinoScenario.get(), observeFavoriteOneXGamesScenario.get(), favoriteEventsUseCase.get(), favoritesEventBus.get(), favoriteChampsStorage.get(), removeFavoriteChampUseCase.get(), removeAllFavoriteChampsUseCase.get(), stringsManager.get(), removeAllFavoriteTeamsUseCase.get(), favoriteTeamsScenario.get(), dispatchers.get(), lottieConfigurator.get(), appRouter.get(), serviceGenerator.get(), favoritesPromoUseCase.get(), changeBalanceToPrimaryScenario.get(), balanceInteractor.get(), analyticsScope.get(), analyticsTracker.get(), betEventsInteractor.get(), connectionObserver.get(), gamesRepository.get(), observeFavoriteGamesScenario.get(), favoriteGamesCache.get(), favoritesRemoteRepository.get(), networkStatusReporter.get(), favoriteTeamsRepository.get(), dialogRouter.get(), coefTrackingRepository.get(), favoriteSportsRepository.get(), favoriteEventsRepository.get(), favoriteRepositoryCommon.get(), betSettingsInteractor.get(), favoriteChampsManager.get(), userInteractor.get(), couponInteractor.get(), lastBetRepository.get(), stringsRepository.get(), imageLoader.get(), coefTrackingFeature.get());
  }
}
