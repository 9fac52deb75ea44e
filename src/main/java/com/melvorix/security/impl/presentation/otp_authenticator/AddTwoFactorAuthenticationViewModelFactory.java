/*
 * Creates AddTwoFactorAuthenticationViewModel instances from ten provided dependencies and a
 * SavedStateHandle given per instance. Providers are stored when the factory is built and resolved
 * only in createViewModel. That method passes the resolved values and the handle to the static
 * newAddTwoFactorAuthenticationViewModel, which calls the ViewModel constructor. The constructor,
 * create, the static builder and createViewModel share one positional order, from
 * settingsRepository to setTwoFactorAuthenticationUseCase, so a reorder must be made in all four
 * places.
 */
package com.melvorix.security.impl.presentation.otp_authenticator;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;
import com.melvorix.security.impl.domain.otp_authenticator.usecases.CheckTwoFactorAuthenticationCodeUseCase;
import com.melvorix.security.impl.domain.otp_authenticator.usecases.SetTwoFactorAuthenticationUseCase;

import dispatchers.CoroutineDispatchers;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.AuthenticatorAnalytics;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import passwordscreens.PasswordScreensProvider;

import resources.ResourceManager;

/**
 * Holds no mutable state: the ten provider fields are final and set once, so createViewModel can
 * be called any number of times, each time with a new handle.
 */
public final class AddTwoFactorAuthenticationViewModelFactory {
  /**
   * Declaration order differs from constructor order. Fields are assigned by name, while every
   * call in this class follows the constructor order.
   */
  public final Provider<CoroutineDispatchers> settingsRepository;

  public final Provider<CheckTwoFactorAuthenticationCodeUseCase> checkTwoFactorAuthenticationCodeUseCase;

  public final Provider<SetTwoFactorAuthenticationUseCase> setTwoFactorAuthenticationUseCase;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<AppRouter> router;

  public final Provider<ResourceManager> crashLogger;

  public final Provider<PasswordScreensProvider> captchaRepository;

  public final Provider<AuthenticatorAnalytics> analyticsTracker;

  public final Provider<ErrorHandler> resourceManager;

  public final Provider<GetProfileUseCase> getProfileUseCase;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until a
   * ViewModel is requested. Null providers are not checked here and would fail only at the get()
   * call in createViewModel.
   */
  public AddTwoFactorAuthenticationViewModelFactory(
      Provider<CoroutineDispatchers> settingsRepository,
      Provider<CheckTwoFactorAuthenticationCodeUseCase> checkTwoFactorAuthenticationCodeUseCase,
      Provider<GetProfileUseCase> getProfileUseCase,
      Provider<AuthenticatorAnalytics> analyticsTracker,
      Provider<ErrorHandler> resourceManager, Provider<ResourceManager> crashLogger,
      Provider<PasswordScreensProvider> captchaRepository, Provider<AppRouter> router,
      Provider<ConnectionObserver> connectionObserver,
      Provider<SetTwoFactorAuthenticationUseCase> setTwoFactorAuthenticationUseCase) {
    this.settingsRepository = settingsRepository;
    this.checkTwoFactorAuthenticationCodeUseCase = checkTwoFactorAuthenticationCodeUseCase;
    this.getProfileUseCase = getProfileUseCase;
    this.analyticsTracker = analyticsTracker;
    this.resourceManager = resourceManager;
    this.crashLogger = crashLogger;
    this.captchaRepository = captchaRepository;
    this.router = router;
    this.connectionObserver = connectionObserver;
    this.setTwoFactorAuthenticationUseCase = setTwoFactorAuthenticationUseCase;
  }

  /**
   * Static counterpart of the constructor with the same parameters, in the same order; each call
   * makes a new factory.
   */
  public static AddTwoFactorAuthenticationViewModelFactory create(
      Provider<CoroutineDispatchers> settingsRepository,
      Provider<CheckTwoFactorAuthenticationCodeUseCase> checkTwoFactorAuthenticationCodeUseCase,
      Provider<GetProfileUseCase> getProfileUseCase,
      Provider<AuthenticatorAnalytics> analyticsTracker,
      Provider<ErrorHandler> resourceManager, Provider<ResourceManager> crashLogger,
      Provider<PasswordScreensProvider> captchaRepository, Provider<AppRouter> router,
      Provider<ConnectionObserver> connectionObserver,
      Provider<SetTwoFactorAuthenticationUseCase> setTwoFactorAuthenticationUseCase) {
    return new AddTwoFactorAuthenticationViewModelFactory(settingsRepository, checkTwoFactorAuthenticationCodeUseCase, getProfileUseCase, analyticsTracker, resourceManager, crashLogger, captchaRepository, router, connectionObserver, setTwoFactorAuthenticationUseCase);
  }

  /**
   * Takes values that are already resolved, with the SavedStateHandle first, and passes them to
   * the ViewModel constructor unchanged and in order, bypassing the providers.
   */
  public static AddTwoFactorAuthenticationViewModel newAddTwoFactorAuthenticationViewModel(
      SavedStateHandle savedStateHandle, CoroutineDispatchers settingsRepository,
      CheckTwoFactorAuthenticationCodeUseCase checkTwoFactorAuthenticationCodeUseCase,
      GetProfileUseCase getProfileUseCase, AuthenticatorAnalytics analyticsTracker,
      ErrorHandler resourceManager, ResourceManager crashLogger,
      PasswordScreensProvider captchaRepository, AppRouter router,
      ConnectionObserver connectionObserver,
      SetTwoFactorAuthenticationUseCase setTwoFactorAuthenticationUseCase) {
    return new AddTwoFactorAuthenticationViewModel(savedStateHandle, settingsRepository, checkTwoFactorAuthenticationCodeUseCase, getProfileUseCase, analyticsTracker, resourceManager, crashLogger, captchaRepository, router, connectionObserver, setTwoFactorAuthenticationUseCase);
  }

  /**
   * Calls get() on all ten providers left to right, from settingsRepository to
   * setTwoFactorAuthenticationUseCase, on every call. If one throws, later providers are not
   * resolved and no ViewModel is returned.
   */
  public AddTwoFactorAuthenticationViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newAddTwoFactorAuthenticationViewModel(savedStateHandle, settingsRepository.get(), checkTwoFactorAuthenticationCodeUseCase.get(), getProfileUseCase.get(), analyticsTracker.get(), resourceManager.get(), crashLogger.get(), captchaRepository.get(), router.get(), connectionObserver.get(), setTwoFactorAuthenticationUseCase.get());
  }
}
