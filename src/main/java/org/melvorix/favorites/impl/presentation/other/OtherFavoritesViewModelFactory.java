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

import tl.a_2;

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
 * Builds one OtherFavoritesViewModel per call to get, from 51 dependency holders and a
 * SavedStateHandle supplied by the caller. Creating the factory resolves nothing; all resolution
 * happens in get.
 */
public final class OtherFavoritesViewModelFactory {
  /**
   * Each field's type parameter, not its name, decides what it carries. The field named
   * errorHandler carries NetworkConnectionUtil, and the ErrorHandler is carried by
   * networkStatusReporter.
   */
  public final a_2<NetworkConnectionUtil> errorHandler;

  public final a_2<IsBettingDisabledUseCase> remoteConfigUseCase;

  public final a_2<UserSettingsRepository> userSettingsRepository;

  /**
   * accountRepository carries GameUtilsProvider.
   */
  public final a_2<GameUtilsProvider> accountRepository;

  public final a_2<ResourceManager> resourceManager;

  public final a_2<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario;

  public final a_2<RemoteConfigUseCase> featureConfigUseCase;

  public final a_2<FavoriteGamesRepository> favoriteGamesRepository;

  public final a_2<FavoriteChampsRepository> favoriteChampsRepository;

  /**
   * favoriteTeamsUseCase carries FavoriteTeamsInfoUseCase, and favoriteGamesUseCase below carries
   * FavoriteGamesInfoUseCase. These differ from the use cases of the same names in
   * FavoriteGamesViewModelFactory.
   */
  public final a_2<FavoriteTeamsInfoUseCase> favoriteTeamsUseCase;

  public final a_2<FavoriteGamesInfoUseCase> favoriteGamesUseCase;

  public final a_2<ObserveFavoritesCasinoScenario> observeFavoritesCasinoScenario;

  public final a_2<ObserveFavoriteOneXGamesScenario> observeFavoriteOneXGamesScenario;

  public final a_2<FavoriteEventsUseCase> favoriteEventsUseCase;

  public final a_2<FavoritesEventBus> favoritesEventBus;

  public final a_2<FavoriteChampsStorage> favoriteChampsStorage;

  public final a_2<RemoveFavoriteChampUseCase> removeFavoriteChampUseCase;

  public final a_2<RemoveAllFavoriteChampsUseCase> removeAllFavoriteChampsUseCase;

  public final a_2<ScheduleConfigSource> stringsManager;

  public final a_2<RemoveAllFavoriteTeamsUseCase> removeAllFavoriteTeamsUseCase;

  public final a_2<FavoriteTeamsScenario> favoriteTeamsScenario;

  public final a_2<CoroutineDispatchers> dispatchers;

  public final a_2<LottieConfigurator> lottieConfigurator;

  public final a_2<AppRouter> appRouter;

  /**
   * serviceGenerator carries TestRepository. The ServiceGenerator is carried by
   * favoritesRemoteRepository.
   */
  public final a_2<TestRepository> serviceGenerator;

  /**
   * favoritesPromoUseCase carries FavoritesPromoInfoUseCase.
   */
  public final a_2<FavoritesPromoInfoUseCase> favoritesPromoUseCase;

  public final a_2<ChangeBalanceToPrimaryScenario> changeBalanceToPrimaryScenario;

  public final a_2<BalanceInteractor> balanceInteractor;

  public final a_2<AnalyticsScope> analyticsScope;

  public final a_2<AnalyticsTracker> analyticsTracker;

  /**
   * betEventsInteractor carries GameCardViewModelDelegate.
   */
  public final a_2<GameCardViewModelDelegate> betEventsInteractor;

  public final a_2<ConnectionObserver> connectionObserver;

  public final a_2<GamesRepository> gamesRepository;

  public final a_2<ObserveFavoriteGamesScenario> observeFavoriteGamesScenario;

  public final a_2<FavoriteGamesCache> favoriteGamesCache;

  public final a_2<ServiceGenerator> favoritesRemoteRepository;

  public final a_2<ErrorHandler> networkStatusReporter;

  public final a_2<FavoriteTeamsRepository> favoriteTeamsRepository;

  public final a_2<DialogRouter> dialogRouter;

  /**
   * coefTrackingRepository carries CoefTrackingInfoRepository, not the CoefTrackingRepository used
   * by FavoriteGamesViewModelFactory.
   */
  public final a_2<CoefTrackingInfoRepository> coefTrackingRepository;

  public final a_2<FavoriteSportsRepository> favoriteSportsRepository;

  public final a_2<FavoriteEventsRepository> favoriteEventsRepository;

  public final a_2<FavoriteRepositoryCommon> favoriteRepositoryCommon;

  public final a_2<BetSettingsInteractor> betSettingsInteractor;

  public final a_2<FavoriteChampsManager> favoriteChampsManager;

  public final a_2<UserInteractor> userInteractor;

  public final a_2<CouponInteractor> couponInteractor;

  public final a_2<LastBetRepository> lastBetRepository;

  /**
   * stringsRepository carries GamesFatmanLogger, and stringsManager above carries
   * ScheduleConfigSource.
   */
  public final a_2<GamesFatmanLogger> stringsRepository;

  public final a_2<ImageLoader> imageLoader;

  public final a_2<CoefTrackingFeature> coefTrackingFeature;

  /**
   * Stores each holder as given, without calling it and without null checks. A null holder fails
   * with a NullPointerException only when get calls it.
   */
  public OtherFavoritesViewModelFactory(a_2<NetworkConnectionUtil> errorHandler,
      a_2<IsBettingDisabledUseCase> remoteConfigUseCase,
      a_2<UserSettingsRepository> userSettingsRepository,
      a_2<GameUtilsProvider> accountRepository, a_2<ResourceManager> resourceManager,
      a_2<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario,
      a_2<RemoteConfigUseCase> featureConfigUseCase,
      a_2<FavoriteGamesRepository> favoriteGamesRepository,
      a_2<FavoriteChampsRepository> favoriteChampsRepository,
      a_2<FavoriteTeamsInfoUseCase> favoriteTeamsUseCase,
      a_2<FavoriteGamesInfoUseCase> favoriteGamesUseCase,
      a_2<ObserveFavoritesCasinoScenario> observeFavoritesCasinoScenario,
      a_2<ObserveFavoriteOneXGamesScenario> observeFavoriteOneXGamesScenario,
      a_2<FavoriteEventsUseCase> favoriteEventsUseCase,
      a_2<FavoritesEventBus> favoritesEventBus,
      a_2<FavoriteChampsStorage> favoriteChampsStorage,
      a_2<RemoveFavoriteChampUseCase> removeFavoriteChampUseCase,
      a_2<RemoveAllFavoriteChampsUseCase> removeAllFavoriteChampsUseCase,
      a_2<ScheduleConfigSource> stringsManager,
      a_2<RemoveAllFavoriteTeamsUseCase> removeAllFavoriteTeamsUseCase,
      a_2<FavoriteTeamsScenario> favoriteTeamsScenario, a_2<CoroutineDispatchers> dispatchers,
      a_2<LottieConfigurator> lottieConfigurator, a_2<AppRouter> appRouter,
      a_2<TestRepository> serviceGenerator, a_2<FavoritesPromoInfoUseCase> favoritesPromoUseCase,
      a_2<ChangeBalanceToPrimaryScenario> changeBalanceToPrimaryScenario,
      a_2<BalanceInteractor> balanceInteractor, a_2<AnalyticsScope> analyticsScope,
      a_2<AnalyticsTracker> analyticsTracker,
      a_2<GameCardViewModelDelegate> betEventsInteractor,
      a_2<ConnectionObserver> connectionObserver, a_2<GamesRepository> gamesRepository,
      a_2<ObserveFavoriteGamesScenario> observeFavoriteGamesScenario,
      a_2<FavoriteGamesCache> favoriteGamesCache,
      a_2<ServiceGenerator> favoritesRemoteRepository,
      a_2<ErrorHandler> networkStatusReporter, a_2<FavoriteTeamsRepository> favoriteTeamsRepository,
      a_2<DialogRouter> dialogRouter, a_2<CoefTrackingInfoRepository> coefTrackingRepository,
      a_2<FavoriteSportsRepository> favoriteSportsRepository,
      a_2<FavoriteEventsRepository> favoriteEventsRepository,
      a_2<FavoriteRepositoryCommon> favoriteRepositoryCommon,
      a_2<BetSettingsInteractor> betSettingsInteractor,
      a_2<FavoriteChampsManager> favoriteChampsManager, a_2<UserInteractor> userInteractor,
      a_2<CouponInteractor> couponInteractor, a_2<LastBetRepository> lastBetRepository,
      a_2<GamesFatmanLogger> stringsRepository, a_2<ImageLoader> imageLoader,
      a_2<CoefTrackingFeature> coefTrackingFeature) {
    // Parameters share the field names, so every assignment needs the this. prefix. Without it the
    // parameter would be assigned to itself and the final field would stay unassigned, which does
    // not compile.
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
    this.coefTrackingFeature = coefTrackingFeature;
  }

  /**
   * Passes the 51 holders to the constructor in the same order. A new dependency has to be added
   * at the same position here, in the constructor, in newInstance and in get.
   */
  public static OtherFavoritesViewModelFactory create(a_2<NetworkConnectionUtil> errorHandler,
      a_2<IsBettingDisabledUseCase> remoteConfigUseCase,
      a_2<UserSettingsRepository> userSettingsRepository,
      a_2<GameUtilsProvider> accountRepository, a_2<ResourceManager> resourceManager,
      a_2<ObserveRecommendedGamesScenario> observeRecommendedGamesScenario,
      a_2<RemoteConfigUseCase> featureConfigUseCase,
      a_2<FavoriteGamesRepository> favoriteGamesRepository,
      a_2<FavoriteChampsRepository> favoriteChampsRepository,
      a_2<FavoriteTeamsInfoUseCase> favoriteTeamsUseCase,
      a_2<FavoriteGamesInfoUseCase> favoriteGamesUseCase,
      a_2<ObserveFavoritesCasinoScenario> observeFavoritesCasinoScenario,
      a_2<ObserveFavoriteOneXGamesScenario> observeFavoriteOneXGamesScenario,
      a_2<FavoriteEventsUseCase> favoriteEventsUseCase,
      a_2<FavoritesEventBus> favoritesEventBus,
      a_2<FavoriteChampsStorage> favoriteChampsStorage,
      a_2<RemoveFavoriteChampUseCase> removeFavoriteChampUseCase,
      a_2<RemoveAllFavoriteChampsUseCase> removeAllFavoriteChampsUseCase,
      a_2<ScheduleConfigSource> stringsManager,
      a_2<RemoveAllFavoriteTeamsUseCase> removeAllFavoriteTeamsUseCase,
      a_2<FavoriteTeamsScenario> favoriteTeamsScenario, a_2<CoroutineDispatchers> dispatchers,
      a_2<LottieConfigurator> lottieConfigurator, a_2<AppRouter> appRouter,
      a_2<TestRepository> serviceGenerator, a_2<FavoritesPromoInfoUseCase> favoritesPromoUseCase,
      a_2<ChangeBalanceToPrimaryScenario> changeBalanceToPrimaryScenario,
      a_2<BalanceInteractor> balanceInteractor, a_2<AnalyticsScope> analyticsScope,
      a_2<AnalyticsTracker> analyticsTracker,
      a_2<GameCardViewModelDelegate> betEventsInteractor,
      a_2<ConnectionObserver> connectionObserver, a_2<GamesRepository> gamesRepository,
      a_2<ObserveFavoriteGamesScenario> observeFavoriteGamesScenario,
      a_2<FavoriteGamesCache> favoriteGamesCache,
      a_2<ServiceGenerator> favoritesRemoteRepository,
      a_2<ErrorHandler> networkStatusReporter, a_2<FavoriteTeamsRepository> favoriteTeamsRepository,
      a_2<DialogRouter> dialogRouter, a_2<CoefTrackingInfoRepository> coefTrackingRepository,
      a_2<FavoriteSportsRepository> favoriteSportsRepository,
      a_2<FavoriteEventsRepository> favoriteEventsRepository,
      a_2<FavoriteRepositoryCommon> favoriteRepositoryCommon,
      a_2<BetSettingsInteractor> betSettingsInteractor,
      a_2<FavoriteChampsManager> favoriteChampsManager, a_2<UserInteractor> userInteractor,
      a_2<CouponInteractor> couponInteractor, a_2<LastBetRepository> lastBetRepository,
      a_2<GamesFatmanLogger> stringsRepository, a_2<ImageLoader> imageLoader,
      a_2<CoefTrackingFeature> coefTrackingFeature) {
    // This is a positional call. The compiler checks only that each argument's type fits the
    // parameter at that position.
    return new OtherFavoritesViewModelFactory(errorHandler, remoteConfigUseCase, userSettingsRepository, accountRepository, resourceManager, observeRecommendedGamesScenario, featureConfigUseCase, favoriteGamesRepository, favoriteChampsRepository, favoriteTeamsUseCase, favoriteGamesUseCase, observeFavoritesCasinoScenario, observeFavoriteOneXGamesScenario, favoriteEventsUseCase, favoritesEventBus, favoriteChampsStorage, removeFavoriteChampUseCase, removeAllFavoriteChampsUseCase, stringsManager, removeAllFavoriteTeamsUseCase, favoriteTeamsScenario, dispatchers, lottieConfigurator, appRouter, serviceGenerator, favoritesPromoUseCase, changeBalanceToPrimaryScenario, balanceInteractor, analyticsScope, analyticsTracker, betEventsInteractor, connectionObserver, gamesRepository, observeFavoriteGamesScenario, favoriteGamesCache, favoritesRemoteRepository, networkStatusReporter, favoriteTeamsRepository, dialogRouter, coefTrackingRepository, favoriteSportsRepository, favoriteEventsRepository, favoriteRepositoryCommon, betSettingsInteractor, favoriteChampsManager, userInteractor, couponInteractor, lastBetRepository, stringsRepository, imageLoader, coefTrackingFeature);
  }

  /**
   * Builds the view model from resolved objects, without a factory instance. The SavedStateHandle
   * is the first parameter here, while FavoriteGamesViewModelFactory.newInstance takes it last, so
   * callers of both cannot assume one order.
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
    // Arguments follow the parameter order of the OtherFavoritesViewModel constructor, with the
    // handle first, and must be kept in that order when dependencies change.
    return new OtherFavoritesViewModel(savedStateHandle, errorHandler, remoteConfigUseCase, userSettingsRepository, accountRepository, resourceManager, observeRecommendedGamesScenario, featureConfigUseCase, favoriteGamesRepository, favoriteChampsRepository, favoriteTeamsUseCase, favoriteGamesUseCase, observeFavoritesCasinoScenario, observeFavoriteOneXGamesScenario, favoriteEventsUseCase, favoritesEventBus, favoriteChampsStorage, removeFavoriteChampUseCase, removeAllFavoriteChampsUseCase, stringsManager, removeAllFavoriteTeamsUseCase, favoriteTeamsScenario, dispatchers, lottieConfigurator, appRouter, serviceGenerator, favoritesPromoUseCase, changeBalanceToPrimaryScenario, balanceInteractor, analyticsScope, analyticsTracker, betEventsInteractor, connectionObserver, gamesRepository, observeFavoriteGamesScenario, favoriteGamesCache, favoritesRemoteRepository, networkStatusReporter, favoriteTeamsRepository, dialogRouter, coefTrackingRepository, favoriteSportsRepository, favoriteEventsRepository, favoriteRepositoryCommon, betSettingsInteractor, favoriteChampsManager, userInteractor, couponInteractor, lastBetRepository, stringsRepository, imageLoader, coefTrackingFeature);
  }

  /**
   * Each call resolves all 51 holders again and returns a new view model. Each holder decides
   * whether the objects it returns are shared across calls. The handle is passed through and not
   * kept in the factory, so each view model gets the one it was built with.
   */
  public OtherFavoritesViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so the handle is taken first and the holders are
    // called in the listed order. A holder that throws stops the rest from being called, and no
    // view model is created. Keep this list aligned with the parameters of newInstance when
    // inserting or removing a dependency.
    return newInstance(savedStateHandle, errorHandler.get(), remoteConfigUseCase.get(), userSettingsRepository.get(), accountRepository.get(), resourceManager.get(), observeRecommendedGamesScenario.get(), featureConfigUseCase.get(), favoriteGamesRepository.get(), favoriteChampsRepository.get(), favoriteTeamsUseCase.get(), favoriteGamesUseCase.get(), observeFavoritesCasinoScenario.get(), observeFavoriteOneXGamesScenario.get(), favoriteEventsUseCase.get(), favoritesEventBus.get(), favoriteChampsStorage.get(), removeFavoriteChampUseCase.get(), removeAllFavoriteChampsUseCase.get(), stringsManager.get(), removeAllFavoriteTeamsUseCase.get(), favoriteTeamsScenario.get(), dispatchers.get(), lottieConfigurator.get(), appRouter.get(), serviceGenerator.get(), favoritesPromoUseCase.get(), changeBalanceToPrimaryScenario.get(), balanceInteractor.get(), analyticsScope.get(), analyticsTracker.get(), betEventsInteractor.get(), connectionObserver.get(), gamesRepository.get(), observeFavoriteGamesScenario.get(), favoriteGamesCache.get(), favoritesRemoteRepository.get(), networkStatusReporter.get(), favoriteTeamsRepository.get(), dialogRouter.get(), coefTrackingRepository.get(), favoriteSportsRepository.get(), favoriteEventsRepository.get(), favoriteRepositoryCommon.get(), betSettingsInteractor.get(), favoriteChampsManager.get(), userInteractor.get(), couponInteractor.get(), lastBetRepository.get(), stringsRepository.get(), imageLoader.get(), coefTrackingFeature.get());
  }
}
