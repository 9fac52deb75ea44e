/*
 * Builds ChampsResultsViewModel instances from nine injected providers plus a SavedStateHandle
 * supplied when a view model is requested. The constructor and newInstance only store the
 * providers, and nothing is resolved until then. createViewModel calls get() on each provider and
 * passes the values, with the handle first, to the static provideViewModel, which calls the
 * view-model constructor. provideViewModel can also be called directly by code that already holds
 * concrete dependencies.
 */
package org.melvorix.results.impl.presentation.champs;

import androidx.lifecycle.SavedStateHandle;

import results.DataSource;
import results.ResultsRepository;

import org.melvorix.results.impl.domain.DomainRepository;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ChampsResultsFactory {
  /**
   * Held as a Provider rather than a value, so the params are obtained each time a view model is
   * built, not once when the factory is created.
   */
  public final Provider<ChampsResultsParams> params;

  public final Provider<ResultsRepository> resultsRepository;

  public final Provider<DomainRepository> domainRepository;

  public final Provider<DataSource> dataSource;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<ErrorHandler> errorHandler;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<AppRouter> routerProvider;

  public final Provider<AnalyticsTracker> analyticsTracker;

  public ChampsResultsFactory(Provider<ChampsResultsParams> params,
      Provider<ResultsRepository> resultsRepository, Provider<DomainRepository> domainRepository,
      Provider<DataSource> dataSource, Provider<ConnectionObserver> connectionObserver,
      Provider<ErrorHandler> errorHandler, Provider<LottieConfigurator> lottieConfigurator,
      Provider<AppRouter> routerProvider, Provider<AnalyticsTracker> analyticsTracker) {
    this.params = params;
    this.resultsRepository = resultsRepository;
    this.domainRepository = domainRepository;
    this.dataSource = dataSource;
    this.connectionObserver = connectionObserver;
    this.errorHandler = errorHandler;
    this.lottieConfigurator = lottieConfigurator;
    this.routerProvider = routerProvider;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order; it adds no
   * checks and returns a new factory on every call.
   */
  public static ChampsResultsFactory newInstance(Provider<ChampsResultsParams> params,
      Provider<ResultsRepository> resultsRepository, Provider<DomainRepository> domainRepository,
      Provider<DataSource> dataSource, Provider<ConnectionObserver> connectionObserver,
      Provider<ErrorHandler> errorHandler, Provider<LottieConfigurator> lottieConfigurator,
      Provider<AppRouter> routerProvider, Provider<AnalyticsTracker> analyticsTracker) {
    return new ChampsResultsFactory(params, resultsRepository, domainRepository, dataSource, connectionObserver, errorHandler, lottieConfigurator, routerProvider, analyticsTracker);
  }

  /**
   * The argument order must match the ChampsResultsViewModel constructor position by position:
   * owner comes first, then the dependencies in the order the fields are declared.
   */
  public static ChampsResultsViewModel provideViewModel(SavedStateHandle owner,
      ChampsResultsParams params, ResultsRepository resultsRepository,
      DomainRepository domainRepository, DataSource dataSource,
      ConnectionObserver connectionObserver, ErrorHandler errorHandler,
      LottieConfigurator lottieConfigurator, AppRouter routerProvider,
      AnalyticsTracker analyticsTracker) {
    return new ChampsResultsViewModel(owner, params, resultsRepository, domainRepository, dataSource, connectionObserver, errorHandler, lottieConfigurator, routerProvider, analyticsTracker);
  }

  /**
   * Calls get() on all nine providers for each view model built, and nothing is cached in the
   * factory. Whether two view models share a dependency instance depends on how each provider is
   * bound, not on this code. The handle is passed through unchanged.
   */
  public ChampsResultsViewModel createViewModel(SavedStateHandle owner) {
    return provideViewModel(owner, params.get(), resultsRepository.get(), domainRepository.get(), dataSource.get(), connectionObserver.get(), errorHandler.get(), lottieConfigurator.get(), routerProvider.get(), analyticsTracker.get());
  }
}
