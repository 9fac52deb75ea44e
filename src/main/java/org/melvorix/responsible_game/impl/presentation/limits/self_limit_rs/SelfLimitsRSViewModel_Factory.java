/*
 * Produces SelfLimitsRSViewModel objects. The constructor keeps four providers (router, limits use
 * case, analytics tracker, error handler), and createViewModel combines them with the
 * SavedStateHandle passed in by the caller. The static create builds the factory itself, and the
 * static newInstance builds a view model from already-resolved dependencies, which createViewModel
 * uses after calling get on every provider.
 */
package org.melvorix.responsible_game.impl.presentation.limits.self_limit_rs;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.responsible_game.impl.domain.usecase.limits.LimitsUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import provider.Provider;

public final class SelfLimitsRSViewModel_Factory {
  public final Provider<AppRouter> routerProvider;

  public final Provider<LimitsUseCase> limitsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public SelfLimitsRSViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.limitsUseCaseProvider = limitsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SelfLimitsRSViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SelfLimitsRSViewModel_Factory(routerProvider, limitsUseCaseProvider, analyticsProvider, errorHandlerProvider);
  }

  public static SelfLimitsRSViewModel newInstance(SavedStateHandle savedStateHandle, AppRouter router,
      LimitsUseCase limitsUseCase, AnalyticsTracker analytics, ErrorHandler errorHandler) {
    // The arguments are passed straight through, with the SavedStateHandle first and the error
    // handler last, matching the view-model constructor.
    return new SelfLimitsRSViewModel(savedStateHandle, router, limitsUseCase, analytics, errorHandler);
  }

  public SelfLimitsRSViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Provider lookups happen on every call, not once per factory, so each new view model receives
    // what the providers hand out at that time.
    return newInstance(savedStateHandle, routerProvider.get(), limitsUseCaseProvider.get(), analyticsProvider.get(), errorHandlerProvider.get());
  }
}
