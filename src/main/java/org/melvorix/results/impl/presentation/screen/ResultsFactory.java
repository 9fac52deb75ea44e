/*
 * Produces ResultsViewModel instances from seven injected providers and a SavedStateHandle
 * supplied on each call. The constructor and newInstance keep the providers unresolved.
 * createViewModel resolves them with get() and passes them, handle first, to the static
 * provideViewModel, which builds the view model.
 */
package org.melvorix.results.impl.presentation.screen;

import androidx.lifecycle.SavedStateHandle;

import results.ResultsRepository;

import navigation.NavigationProvider;

import provider.ResultsProvider;

import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import javax.inject.Provider;

public final class ResultsFactory {
  public final Provider<ResultsRepository> resultsRepository;

  /**
   * Supplies an AnalyticsScope. Its get() runs only inside createViewModel, so the scope is
   * obtained per view model rather than when the factory is created.
   */
  public final Provider<AnalyticsScope> analyticsScope;

  public final Provider<ResultsProvider> resultsProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<ErrorHandler> errorHandler;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<NavigationProvider> navigationProvider;

  public ResultsFactory(Provider<ResultsRepository> resultsRepository,
      Provider<AnalyticsScope> analyticsScope, Provider<ResultsProvider> resultsProvider,
      Provider<AppRouter> routerProvider, Provider<ErrorHandler> errorHandler,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NavigationProvider> navigationProvider) {
    this.resultsRepository = resultsRepository;
    this.analyticsScope = analyticsScope;
    this.resultsProvider = resultsProvider;
    this.routerProvider = routerProvider;
    this.errorHandler = errorHandler;
    this.connectionObserver = connectionObserver;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Static equivalent of the constructor with identical parameter order; it returns a new factory
   * each time.
   */
  public static ResultsFactory newInstance(Provider<ResultsRepository> resultsRepository,
      Provider<AnalyticsScope> analyticsScope, Provider<ResultsProvider> resultsProvider,
      Provider<AppRouter> routerProvider, Provider<ErrorHandler> errorHandler,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NavigationProvider> navigationProvider) {
    return new ResultsFactory(resultsRepository, analyticsScope, resultsProvider, routerProvider, errorHandler, connectionObserver, navigationProvider);
  }

  /**
   * Eight arguments in the view-model constructor's order: owner, then the seven dependencies in
   * the order the fields are declared.
   */
  public static ResultsViewModel provideViewModel(SavedStateHandle owner,
      ResultsRepository resultsRepository, AnalyticsScope analyticsScope,
      ResultsProvider resultsProvider, AppRouter routerProvider, ErrorHandler errorHandler,
      ConnectionObserver connectionObserver, NavigationProvider navigationProvider) {
    return new ResultsViewModel(owner, resultsRepository, analyticsScope, resultsProvider, routerProvider, errorHandler, connectionObserver, navigationProvider);
  }

  /**
   * Each call resolves every provider again, seven get() calls per view model, and the factory
   * caches nothing between calls.
   */
  public ResultsViewModel createViewModel(SavedStateHandle owner) {
    return provideViewModel(owner, resultsRepository.get(), analyticsScope.get(), resultsProvider.get(), routerProvider.get(), errorHandler.get(), connectionObserver.get(), navigationProvider.get());
  }
}
