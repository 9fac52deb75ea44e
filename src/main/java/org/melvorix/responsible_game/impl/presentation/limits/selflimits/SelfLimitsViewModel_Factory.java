/*
 * Builds SelfLimitsViewModel instances. Five providers (router, get-limits use case, limits use
 * case, analytics tracker, error handler) are stored at construction, and createViewModel adds the
 * caller's SavedStateHandle. This factory differs from the IE and RS ones by also holding a
 * GetLimitsUseCase provider alongside the LimitsUseCase provider. The static create and
 * newInstance let callers build the factory, or the view model from resolved dependencies, without
 * going through an instance.
 */
package org.melvorix.responsible_game.impl.presentation.limits.selflimits;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.responsible_game.impl.domain.usecase.limits.GetLimitsUseCase;
import org.melvorix.responsible_game.impl.domain.usecase.limits.LimitsUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import provider.Provider;

public final class SelfLimitsViewModel_Factory {
  public final Provider<AppRouter> routerProvider;

  /**
   * Holds a separate use case from LimitsUseCase below; both are handed to the view model, in this
   * order.
   */
  public final Provider<GetLimitsUseCase> getLimitsUseCaseProvider;

  public final Provider<LimitsUseCase> limitsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public SelfLimitsViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<GetLimitsUseCase> getLimitsUseCaseProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.getLimitsUseCaseProvider = getLimitsUseCaseProvider;
    this.limitsUseCaseProvider = limitsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SelfLimitsViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<GetLimitsUseCase> getLimitsUseCaseProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SelfLimitsViewModel_Factory(routerProvider, getLimitsUseCaseProvider, limitsUseCaseProvider, analyticsProvider, errorHandlerProvider);
  }

  public static SelfLimitsViewModel newInstance(SavedStateHandle handle, AppRouter router,
      GetLimitsUseCase getLimitsUseCase, LimitsUseCase limitsUseCase, AnalyticsTracker analytics,
      ErrorHandler errorHandler) {
    // GetLimitsUseCase must come before LimitsUseCase here to match the view-model constructor,
    // and the handle always comes first.
    return new SelfLimitsViewModel(handle, router, getLimitsUseCase, limitsUseCase, analytics, errorHandler);
  }

  public SelfLimitsViewModel createViewModel(SavedStateHandle handle) {
    // Every provider is read on each call, so the dependencies are resolved when a view model is
    // created rather than when the factory is built.
    return newInstance(handle, routerProvider.get(), getLimitsUseCaseProvider.get(), limitsUseCaseProvider.get(), analyticsProvider.get(), errorHandlerProvider.get());
  }
}
