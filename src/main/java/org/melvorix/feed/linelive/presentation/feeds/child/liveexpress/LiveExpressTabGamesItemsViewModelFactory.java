/*
 * Builds LiveExpressTabGamesItemsViewModel instances from eighteen dependency providers plus a
 * SavedStateHandle that the caller hands over at creation time. The constructor or the static
 * create method stores the providers once. Each call to the instance create method then calls
 * get() on all eighteen and passes the results, with the handle first, through newInstance to the
 * ViewModel constructor. The factory holds only the providers and never their values, so each new
 * ViewModel receives whatever get() returns at that moment.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.liveexpress;

import androidx.lifecycle.SavedStateHandle;

import bets.BetRepository;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;

import coroutines.CoroutineDispatchers;

import coupon.CouponRepository;

import debug.TestRepository;

import feedconfig.LineLiveSettings;

import gamecard.GameCardViewModelDelegate;

import gameutils.GameUtilsProvider;

import org.melvorix.feed.domain.models.LiveExpressTabType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import provider.Provider;

import resources.ResourceManager;

import sport.SportRepository;

import timeformat.TimeFormatter;

public final class LiveExpressTabGamesItemsViewModelFactory {
  /**
   * Fields are public and final: they are set once in the constructor and read again on every
   * create call. This provider yields a boxed Long, which is unboxed into the primitive long that
   * newInstance takes. A null from get() therefore ends in a NullPointerException, and no
   * ViewModel is built.
   */
  public final Provider<Long> lineId;

  public final Provider<LiveExpressTabType> tabType;

  public final Provider<LineLiveSettings> lineLiveSettings;

  public final Provider<TimeFormatter> timeFormatter;

  public final Provider<GameCardViewModelDelegate> gameCardViewModelDelegate;

  public final Provider<BetRepository> betRepository;

  public final Provider<CouponRepository> couponRepository;

  public final Provider<SportRepository> sportRepository;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  public final Provider<ResourceManager> resourceManager;

  public final Provider<GameUtilsProvider> gameUtilsProvider;

  public final Provider<IsBettingDisabledUseCase> isBettingDisabledUseCase;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCase;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<TestRepository> testRepository;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<NetworkConnectionUtil> networkConnectionUtil;

  public final Provider<ErrorHandler> errorHandler;

  /**
   * Stores the providers without calling get() on any of them, so building the factory triggers no
   * dependency lookups. The parameter order matches both the field order and the order in which
   * create reads the fields.
   */
  public LiveExpressTabGamesItemsViewModelFactory(Provider<Long> lineId,
      Provider<LiveExpressTabType> tabType, Provider<LineLiveSettings> lineLiveSettings,
      Provider<TimeFormatter> timeFormatter,
      Provider<GameCardViewModelDelegate> gameCardViewModelDelegate,
      Provider<BetRepository> betRepository, Provider<CouponRepository> couponRepository,
      Provider<SportRepository> sportRepository,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<ResourceManager> resourceManager, Provider<GameUtilsProvider> gameUtilsProvider,
      Provider<IsBettingDisabledUseCase> isBettingDisabledUseCase,
      Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<TestRepository> testRepository,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NetworkConnectionUtil> networkConnectionUtil,
      Provider<ErrorHandler> errorHandler) {
    this.lineId = lineId;
    this.tabType = tabType;
    this.lineLiveSettings = lineLiveSettings;
    this.timeFormatter = timeFormatter;
    this.gameCardViewModelDelegate = gameCardViewModelDelegate;
    this.betRepository = betRepository;
    this.couponRepository = couponRepository;
    this.sportRepository = sportRepository;
    this.coroutineDispatchers = coroutineDispatchers;
    this.resourceManager = resourceManager;
    this.gameUtilsProvider = gameUtilsProvider;
    this.isBettingDisabledUseCase = isBettingDisabledUseCase;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.lottieConfigurator = lottieConfigurator;
    this.testRepository = testRepository;
    this.connectionObserver = connectionObserver;
    this.networkConnectionUtil = networkConnectionUtil;
    this.errorHandler = errorHandler;
  }

  /**
   * Called once per ViewModel. The SavedStateHandle is the only argument that does not come from a
   * provider, so each ViewModel can receive its own handle while sharing the factory.
   */
  public LiveExpressTabGamesItemsViewModel create(SavedStateHandle savedStateHandle) {
    // Java evaluates these get() calls left to right, from lineId through errorHandler. If one
    // provider throws, the later providers are never asked and no ViewModel is returned.
    return newInstance(savedStateHandle, lineId.get(), tabType.get(), lineLiveSettings.get(), timeFormatter.get(), gameCardViewModelDelegate.get(), betRepository.get(), couponRepository.get(), sportRepository.get(), coroutineDispatchers.get(), resourceManager.get(), gameUtilsProvider.get(), isBettingDisabledUseCase.get(), remoteConfigUseCase.get(), lottieConfigurator.get(), testRepository.get(), connectionObserver.get(), networkConnectionUtil.get(), errorHandler.get());
  }

  /**
   * Static entry point equal to calling the constructor. It performs no checks, so a null provider
   * passed here surfaces only later, as a NullPointerException when create calls get() on it.
   */
  public static LiveExpressTabGamesItemsViewModelFactory create(Provider<Long> lineId,
      Provider<LiveExpressTabType> tabType, Provider<LineLiveSettings> lineLiveSettings,
      Provider<TimeFormatter> timeFormatter,
      Provider<GameCardViewModelDelegate> gameCardViewModelDelegate,
      Provider<BetRepository> betRepository, Provider<CouponRepository> couponRepository,
      Provider<SportRepository> sportRepository,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<ResourceManager> resourceManager, Provider<GameUtilsProvider> gameUtilsProvider,
      Provider<IsBettingDisabledUseCase> isBettingDisabledUseCase,
      Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<TestRepository> testRepository,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NetworkConnectionUtil> networkConnectionUtil,
      Provider<ErrorHandler> errorHandler) {
    return new LiveExpressTabGamesItemsViewModelFactory(lineId, tabType, lineLiveSettings, timeFormatter, gameCardViewModelDelegate, betRepository, couponRepository, sportRepository, coroutineDispatchers, resourceManager, gameUtilsProvider, isBettingDisabledUseCase, remoteConfigUseCase, lottieConfigurator, testRepository, connectionObserver, networkConnectionUtil, errorHandler);
  }

  /**
   * Takes values that are already resolved, so it can build a ViewModel with no providers at all.
   * Within this factory it is the only caller of the ViewModel constructor, and create funnels
   * through it. A change to that constructor's parameters must therefore be mirrored here and in
   * the argument list of create, in the same order.
   */
  public static LiveExpressTabGamesItemsViewModel newInstance(SavedStateHandle savedStateHandle,
      long lineId, LiveExpressTabType tabType, LineLiveSettings lineLiveSettings,
      TimeFormatter timeFormatter, GameCardViewModelDelegate gameCardViewModelDelegate,
      BetRepository betRepository, CouponRepository couponRepository,
      SportRepository sportRepository, CoroutineDispatchers coroutineDispatchers,
      ResourceManager resourceManager, GameUtilsProvider gameUtilsProvider,
      IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase,
      LottieConfigurator lottieConfigurator, TestRepository testRepository,
      ConnectionObserver connectionObserver, NetworkConnectionUtil networkConnectionUtil,
      ErrorHandler errorHandler) {
    return new LiveExpressTabGamesItemsViewModel(savedStateHandle, lineId, tabType, lineLiveSettings, timeFormatter, gameCardViewModelDelegate, betRepository, couponRepository, sportRepository, coroutineDispatchers, resourceManager, gameUtilsProvider, isBettingDisabledUseCase, remoteConfigUseCase, lottieConfigurator, testRepository, connectionObserver, networkConnectionUtil, errorHandler);
  }
}
