/*
 * Wires ResultsHistorySearchViewModel from thirteen injected providers plus a SavedStateHandle
 * given when the view model is requested. The constructor and newInstance only store the
 * providers. createViewModel calls get() on each provider and passes the values to the static
 * provideViewModel, which calls the view-model constructor. Here the handle is the last argument
 * at every step, after calendarProvider, unlike the factories that put it first.
 */
package org.melvorix.results.impl.presentation.searching;

import androidx.lifecycle.SavedStateHandle;

import schedule.ScheduleConfigSource;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;
import com.melvorix.onexuser.domain.usecases.GetProfileWithoutRetryUseCase;

import results.SearchRepository;

import history.HistoryRepository;

import navigation.NavigationProvider;

import resources.ResourceManager;

import games.GameFilter;

import provider.ResultsProvider;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class ResultsHistorySearchFactory {
  public final Provider<SearchRepository> searchRepository;

  public final Provider<HistoryRepository> historyRepository;

  public final Provider<ResourceManager> stringProvider;

  /**
   * Supplies the GetProfileWithoutRetryUseCase, passed fourth, after the ResourceManager.
   */
  public final Provider<GetProfileWithoutRetryUseCase> profileUseCase;

  /**
   * Typed as NetworkConnectionUtil; it goes to the view model in fifth position, immediately
   * before errorHandler.
   */
  public final Provider<NetworkConnectionUtil> exceptionMapper;

  public final Provider<ErrorHandler> errorHandler;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<ConnectionObserver> connectionObserver;

  /**
   * Typed as CoroutineDispatchers and passed ninth, after connectionObserver and before
   * navigationProvider.
   */
  public final Provider<CoroutineDispatchers> remoteConfigProvider;

  public final Provider<NavigationProvider> navigationProvider;

  public final Provider<ResultsProvider> resultsProvider;

  public final Provider<GameFilter> gameFilter;

  /**
   * The last provider stored; its value is the final dependency argument, followed only by owner.
   */
  public final Provider<ScheduleConfigSource> calendarProvider;

  /**
   * Stores thirteen providers without resolving any of them, so no dependency is created until a
   * view model is requested.
   */
  public ResultsHistorySearchFactory(Provider<SearchRepository> searchRepository,
      Provider<HistoryRepository> historyRepository, Provider<ResourceManager> stringProvider,
      Provider<GetProfileWithoutRetryUseCase> profileUseCase,
      Provider<NetworkConnectionUtil> exceptionMapper, Provider<ErrorHandler> errorHandler,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<ConnectionObserver> connectionObserver,
      Provider<CoroutineDispatchers> remoteConfigProvider,
      Provider<NavigationProvider> navigationProvider, Provider<ResultsProvider> resultsProvider,
      Provider<GameFilter> gameFilter, Provider<ScheduleConfigSource> calendarProvider) {
    this.searchRepository = searchRepository;
    this.historyRepository = historyRepository;
    this.stringProvider = stringProvider;
    this.profileUseCase = profileUseCase;
    this.exceptionMapper = exceptionMapper;
    this.errorHandler = errorHandler;
    this.lottieConfigurator = lottieConfigurator;
    this.connectionObserver = connectionObserver;
    this.remoteConfigProvider = remoteConfigProvider;
    this.navigationProvider = navigationProvider;
    this.resultsProvider = resultsProvider;
    this.gameFilter = gameFilter;
    this.calendarProvider = calendarProvider;
  }

  /**
   * Static counterpart of the constructor with the same thirteen parameters in the same order; it
   * adds no checks.
   */
  public static ResultsHistorySearchFactory newInstance(
      Provider<SearchRepository> searchRepository,
      Provider<HistoryRepository> historyRepository, Provider<ResourceManager> stringProvider,
      Provider<GetProfileWithoutRetryUseCase> profileUseCase,
      Provider<NetworkConnectionUtil> exceptionMapper, Provider<ErrorHandler> errorHandler,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<ConnectionObserver> connectionObserver,
      Provider<CoroutineDispatchers> remoteConfigProvider,
      Provider<NavigationProvider> navigationProvider, Provider<ResultsProvider> resultsProvider,
      Provider<GameFilter> gameFilter, Provider<ScheduleConfigSource> calendarProvider) {
    return new ResultsHistorySearchFactory(searchRepository, historyRepository, stringProvider, profileUseCase, exceptionMapper, errorHandler, lottieConfigurator, connectionObserver, remoteConfigProvider, navigationProvider, resultsProvider, gameFilter, calendarProvider);
  }

  /**
   * Fourteen arguments are forwarded in the order received. Because owner is last, code calling
   * this directly must append the handle rather than lead with it.
   */
  public static ResultsHistorySearchViewModel provideViewModel(SearchRepository searchRepository,
      HistoryRepository historyRepository, ResourceManager stringProvider,
      GetProfileWithoutRetryUseCase profileUseCase, NetworkConnectionUtil exceptionMapper,
      ErrorHandler errorHandler, LottieConfigurator lottieConfigurator,
      ConnectionObserver connectionObserver, CoroutineDispatchers remoteConfigProvider,
      NavigationProvider navigationProvider, ResultsProvider resultsProvider,
      GameFilter gameFilter, ScheduleConfigSource calendarProvider, SavedStateHandle owner) {
    return new ResultsHistorySearchViewModel(searchRepository, historyRepository, stringProvider, profileUseCase, exceptionMapper, errorHandler, lottieConfigurator, connectionObserver, remoteConfigProvider, navigationProvider, resultsProvider, gameFilter, calendarProvider, owner);
  }

  /**
   * Resolves all thirteen providers in the view model's parameter order and then appends owner. A
   * new view model is built on each call, and the providers are queried afresh each time.
   */
  public ResultsHistorySearchViewModel createViewModel(SavedStateHandle owner) {
    return provideViewModel(searchRepository.get(), historyRepository.get(), stringProvider.get(), profileUseCase.get(), exceptionMapper.get(), errorHandler.get(), lottieConfigurator.get(), connectionObserver.get(), remoteConfigProvider.get(), navigationProvider.get(), resultsProvider.get(), gameFilter.get(), calendarProvider.get(), owner);
  }
}
