/*
 * Assembles GamesHistoryResultsViewModel from eleven injected providers and a SavedStateHandle the
 * caller supplies at creation. Construction only records the providers. createViewModel resolves
 * each one with get() and forwards the values, handle first, to the static provideViewModel, which
 * invokes the view-model constructor. The same argument list runs through the constructor,
 * newInstance, provideViewModel and the view-model call. Adding or removing a dependency therefore
 * means changing all four places in step and in the same order.
 */
package org.melvorix.results.impl.presentation.games.history;

import androidx.lifecycle.SavedStateHandle;

import schedule.ScheduleConfigSource;

import results.DomainRepository;
import results.ResultsRepository;

import resources.ResourceManager;

import games.GameFilter;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class GamesHistoryResultsFactory {
  public final Provider<GamesHistoryResultsParams> params;

  /**
   * Supplies the ScheduleConfigSource that reaches the view model as its third argument, right
   * after the params.
   */
  public final Provider<ScheduleConfigSource> calendarProvider;

  public final Provider<ResultsRepository> resultsRepository;

  /**
   * This is results.DomainRepository, a different import from the DomainRepository the champs
   * factory uses, so the two factories cannot share a binding for it by type alone.
   */
  public final Provider<DomainRepository> domainRepository;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<ResourceManager> stringProvider;

  public final Provider<ErrorHandler> errorHandler;

  /**
   * Typed as CoroutineDispatchers; it reaches the view model as the ninth argument, between
   * errorHandler and lottieConfigurator.
   */
  public final Provider<CoroutineDispatchers> remoteConfigProvider;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<AppRouter> routerProvider;

  public final Provider<GameFilter> gameFilter;

  public GamesHistoryResultsFactory(Provider<GamesHistoryResultsParams> params,
      Provider<ScheduleConfigSource> calendarProvider,
      Provider<ResultsRepository> resultsRepository, Provider<DomainRepository> domainRepository,
      Provider<ConnectionObserver> connectionObserver, Provider<ResourceManager> stringProvider,
      Provider<ErrorHandler> errorHandler, Provider<CoroutineDispatchers> remoteConfigProvider,
      Provider<LottieConfigurator> lottieConfigurator, Provider<AppRouter> routerProvider,
      Provider<GameFilter> gameFilter) {
    this.params = params;
    this.calendarProvider = calendarProvider;
    this.resultsRepository = resultsRepository;
    this.domainRepository = domainRepository;
    this.connectionObserver = connectionObserver;
    this.stringProvider = stringProvider;
    this.errorHandler = errorHandler;
    this.remoteConfigProvider = remoteConfigProvider;
    this.lottieConfigurator = lottieConfigurator;
    this.routerProvider = routerProvider;
    this.gameFilter = gameFilter;
  }

  /**
   * Static entry point with the constructor's exact parameter order; it performs no validation and
   * builds a new factory on each call.
   */
  public static GamesHistoryResultsFactory newInstance(Provider<GamesHistoryResultsParams> params,
      Provider<ScheduleConfigSource> calendarProvider,
      Provider<ResultsRepository> resultsRepository, Provider<DomainRepository> domainRepository,
      Provider<ConnectionObserver> connectionObserver, Provider<ResourceManager> stringProvider,
      Provider<ErrorHandler> errorHandler, Provider<CoroutineDispatchers> remoteConfigProvider,
      Provider<LottieConfigurator> lottieConfigurator, Provider<AppRouter> routerProvider,
      Provider<GameFilter> gameFilter) {
    return new GamesHistoryResultsFactory(params, calendarProvider, resultsRepository, domainRepository, connectionObserver, stringProvider, errorHandler, remoteConfigProvider, lottieConfigurator, routerProvider, gameFilter);
  }

  /**
   * Twelve arguments are forwarded in the order received, with owner first. No null checks happen
   * here, so a null from any provider reaches the view-model constructor as is.
   */
  public static GamesHistoryResultsViewModel provideViewModel(SavedStateHandle owner,
      GamesHistoryResultsParams params, ScheduleConfigSource calendarProvider,
      ResultsRepository resultsRepository, DomainRepository domainRepository,
      ConnectionObserver connectionObserver, ResourceManager stringProvider,
      ErrorHandler errorHandler, CoroutineDispatchers remoteConfigProvider,
      LottieConfigurator lottieConfigurator, AppRouter routerProvider, GameFilter gameFilter) {
    return new GamesHistoryResultsViewModel(owner, params, calendarProvider, resultsRepository, domainRepository, connectionObserver, stringProvider, errorHandler, remoteConfigProvider, lottieConfigurator, routerProvider, gameFilter);
  }

  /**
   * Resolves all eleven providers on every call, in the order provideViewModel expects. Each call
   * yields a new view model; which dependency instances it receives is decided by the provider
   * bindings.
   */
  public GamesHistoryResultsViewModel createViewModel(SavedStateHandle owner) {
    return provideViewModel(owner, params.get(), calendarProvider.get(), resultsRepository.get(), domainRepository.get(), connectionObserver.get(), stringProvider.get(), errorHandler.get(), remoteConfigProvider.get(), lottieConfigurator.get(), routerProvider.get(), gameFilter.get());
  }
}
