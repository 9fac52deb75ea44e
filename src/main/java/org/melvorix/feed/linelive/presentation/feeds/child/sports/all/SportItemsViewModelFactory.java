/*
 * Builds SportItemsViewModel instances from nine dependency providers plus a SavedStateHandle
 * supplied by the caller. The factory keeps only the providers. Each create call asks every
 * provider for a value and passes those values, after the handle, through newInstance to the
 * ViewModel constructor.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.sports.all;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;

import coroutines.CoroutineDispatchers;

import feedinteractors.FeedInteractor;

import feedlogging.FeedLogger;

import org.melvorix.feed.domain.models.LineLiveScreenType;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import provider.Provider;

import sportsfeed.SportsRepository;

public final class SportItemsViewModelFactory {
  public final Provider<SportsRepository> sportsRepository;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<LineLiveScreenType> screenType;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  public final Provider<FeedInteractor> interactor;

  public final Provider<FeedLogger> logger;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<NetworkConnectionUtil> networkConnectionUtil;

  public final Provider<ErrorHandler> errorHandler;

  /**
   * Only stores the providers and performs no lookups. The parameter order here is the order in
   * which create reads the fields and newInstance forwards them.
   */
  public SportItemsViewModelFactory(Provider<SportsRepository> sportsRepository,
      Provider<LottieConfigurator> lottieConfigurator, Provider<LineLiveScreenType> screenType,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<FeedInteractor> interactor, Provider<FeedLogger> logger,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NetworkConnectionUtil> networkConnectionUtil,
      Provider<ErrorHandler> errorHandler) {
    this.sportsRepository = sportsRepository;
    this.lottieConfigurator = lottieConfigurator;
    this.screenType = screenType;
    this.coroutineDispatchers = coroutineDispatchers;
    this.interactor = interactor;
    this.logger = logger;
    this.connectionObserver = connectionObserver;
    this.networkConnectionUtil = networkConnectionUtil;
    this.errorHandler = errorHandler;
  }

  /**
   * One call per ViewModel. The get() calls run left to right, so an exception from an earlier
   * provider means the later providers are never asked and nothing is returned.
   */
  public SportItemsViewModel create(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sportsRepository.get(), lottieConfigurator.get(), screenType.get(), coroutineDispatchers.get(), interactor.get(), logger.get(), connectionObserver.get(), networkConnectionUtil.get(), errorHandler.get());
  }

  /**
   * Static equivalent of the constructor. Null providers are not rejected here and fail only when
   * create calls get() on them.
   */
  public static SportItemsViewModelFactory create(Provider<SportsRepository> sportsRepository,
      Provider<LottieConfigurator> lottieConfigurator, Provider<LineLiveScreenType> screenType,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<FeedInteractor> interactor, Provider<FeedLogger> logger,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NetworkConnectionUtil> networkConnectionUtil,
      Provider<ErrorHandler> errorHandler) {
    return new SportItemsViewModelFactory(sportsRepository, lottieConfigurator, screenType, coroutineDispatchers, interactor, logger, connectionObserver, networkConnectionUtil, errorHandler);
  }

  /**
   * Builds the ViewModel from resolved values with no providers involved. Because create routes
   * through this method, a change to the SportItemsViewModel constructor needs matching edits here
   * and in create.
   */
  public static SportItemsViewModel newInstance(SavedStateHandle savedStateHandle,
      SportsRepository sportsRepository, LottieConfigurator lottieConfigurator,
      LineLiveScreenType screenType, CoroutineDispatchers coroutineDispatchers,
      FeedInteractor interactor, FeedLogger logger, ConnectionObserver connectionObserver,
      NetworkConnectionUtil networkConnectionUtil, ErrorHandler errorHandler) {
    return new SportItemsViewModel(savedStateHandle, sportsRepository, lottieConfigurator, screenType, coroutineDispatchers, interactor, logger, connectionObserver, networkConnectionUtil, errorHandler);
  }
}
