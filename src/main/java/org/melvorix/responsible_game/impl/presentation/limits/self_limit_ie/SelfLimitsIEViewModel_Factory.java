/*
 * Creates SelfLimitsIEViewModel objects. Providers for the router, the limits use case, the
 * analytics tracker and the error handler are stored once, and each createViewModel call pairs a
 * caller-supplied SavedStateHandle with whatever those providers return at that moment. The static
 * create and newInstance mirror the constructor and the view-model constructor, so other code can
 * build either one without holding an instance of this factory.
 */
package org.melvorix.responsible_game.impl.presentation.limits.self_limit_ie;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.responsible_game.impl.domain.usecase.limits.LimitsUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import provider.Provider;

public final class SelfLimitsIEViewModel_Factory {
  public final Provider<AppRouter> routerProvider;

  public final Provider<LimitsUseCase> limitsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public SelfLimitsIEViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.limitsUseCaseProvider = limitsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SelfLimitsIEViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SelfLimitsIEViewModel_Factory(routerProvider, limitsUseCaseProvider, analyticsProvider, errorHandlerProvider);
  }

  public static SelfLimitsIEViewModel newInstance(SavedStateHandle savedStateHandle, AppRouter router,
      LimitsUseCase limitsUseCase, AnalyticsTracker analytics, ErrorHandler errorHandler) {
    // No providers are involved here, and the arguments are forwarded in the same order the view
    // model's constructor takes them.
    return new SelfLimitsIEViewModel(savedStateHandle, router, limitsUseCase, analytics, errorHandler);
  }

  public SelfLimitsIEViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // The providers are read here rather than in the constructor, so the dependencies are resolved
    // once per created view model, at creation time.
    return newInstance(savedStateHandle, routerProvider.get(), limitsUseCaseProvider.get(), analyticsProvider.get(), errorHandlerProvider.get());
  }
}
