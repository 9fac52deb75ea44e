/*
 * Creates AuthViewModel objects whose SavedStateHandle is supplied per call, while the other six
 * dependencies come from providers held by the factory. The class implements no Factory interface
 * and has no no-argument get, so callers must use createViewModel with a handle. newInstance
 * passes the handle first and the provider values after it, in the constructor's order.
 */
package org.melvorix.auth.impl.presentation;

import androidx.lifecycle.SavedStateHandle;

import auth.AuthInteractor;

import org.melvorix.auth.api.presentation.AuthScreenParams;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.router.Navigator;

import provider.Provider;

import config.CommonConfigUseCase;

public final class AuthViewModelFactory {
  public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public final Provider<AuthScreenParams> authScreenParamsProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<AuthInteractor> authInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the CommonConfigUseCase passed last to the view model.
   */
  public final Provider<CommonConfigUseCase> configProvider;

  public AuthViewModelFactory(Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<AuthScreenParams> authScreenParamsProvider, Provider<AppRouter> routerProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<CommonConfigUseCase> configProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.authScreenParamsProvider = authScreenParamsProvider;
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
  }

  // The first argument comes from the caller, the rest from the providers.
  public AuthViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Each call reads every provider again. Two view models built with different handles still get
    // whatever instances the providers return at that time.
    return newInstance(savedStateHandle, remoteConfigUseCaseProvider.get(), authScreenParamsProvider.get(), routerProvider.get(), authInteractorProvider.get(), navigatorProvider.get(), configProvider.get());
  }

  public static AuthViewModelFactory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<AuthScreenParams> authScreenParamsProvider, Provider<AppRouter> routerProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<CommonConfigUseCase> configProvider) {
    return new AuthViewModelFactory(remoteConfigUseCaseProvider, authScreenParamsProvider, routerProvider, authInteractorProvider, navigatorProvider, configProvider);
  }

  /**
   * Takes every dependency explicitly, and createViewModel delegates here. A change to the
   * AuthViewModel constructor therefore needs matching edits in this signature and in the call
   * above.
   */
  public static AuthViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteConfigUseCase remoteConfigUseCase, AuthScreenParams authScreenParams,
      AppRouter router, AuthInteractor authInteractor, Navigator navigator,
      CommonConfigUseCase configUseCase) {
    return new AuthViewModel(savedStateHandle, remoteConfigUseCase, authScreenParams, router, authInteractor, navigator, configUseCase);
  }
}
