/*
 * Builds RealityViewModel instances from two kinds of input. The SavedStateHandle arrives with
 * each createViewModel call, while the router, the limits use case, the chosen-reality-limit use
 * case and the error handler come from providers held since construction. The constructor and
 * create only store the four providers. Nothing is fetched from them until createViewModel, which
 * calls get on each one and hands the results to newInstance.
 */
package org.melvorix.responsible_game.impl.presentation.limits.reality;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.responsible_game.impl.domain.usecase.limits.GetChosenRealityLimitUseCase;
import org.melvorix.responsible_game.impl.domain.usecase.limits.LimitsUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import provider.Provider;

public final class RealityViewModel_Factory {
  public final Provider<AppRouter> routerProvider;

  public final Provider<LimitsUseCase> limitsUseCaseProvider;

  public final Provider<GetChosenRealityLimitUseCase> getChosenRealityLimitUseCaseProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public RealityViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider,
      Provider<GetChosenRealityLimitUseCase> getChosenRealityLimitUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.limitsUseCaseProvider = limitsUseCaseProvider;
    this.getChosenRealityLimitUseCaseProvider = getChosenRealityLimitUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RealityViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<LimitsUseCase> limitsUseCaseProvider,
      Provider<GetChosenRealityLimitUseCase> getChosenRealityLimitUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RealityViewModel_Factory(routerProvider, limitsUseCaseProvider, getChosenRealityLimitUseCaseProvider, errorHandlerProvider);
  }

  public static RealityViewModel newInstance(SavedStateHandle handle, AppRouter router,
      LimitsUseCase limitsUseCase, GetChosenRealityLimitUseCase getChosenRealityLimitUseCase,
      ErrorHandler errorHandler) {
    // This static form takes ready dependencies instead of providers, so other code can build the
    // view model directly with hand-built arguments.
    return new RealityViewModel(handle, router, limitsUseCase, getChosenRealityLimitUseCase, errorHandler);
  }

  public RealityViewModel createViewModel(SavedStateHandle handle) {
    // Each provider is asked again on every call. Whether two view models share a router or use
    // case therefore depends on how those providers are built, not on this factory.
    return newInstance(handle, routerProvider.get(), limitsUseCaseProvider.get(), getChosenRealityLimitUseCaseProvider.get(), errorHandlerProvider.get());
  }
}
