/*
 * Creates TwoFactorAuthenticationViewModel instances from thirteen provided dependencies and a
 * SavedStateHandle that the caller supplies. Providers are kept in final fields and resolved only
 * when createViewModel runs. That method forwards the resolved values and the handle through the
 * static newTwoFactorAuthenticationViewModel to the ViewModel constructor. The constructor,
 * create, the static builder and createViewModel all use the same positional order, from
 * twoFactorInteractor to connectionObserver.
 */
package com.melvorix.security.impl.presentation.otp_authenticator;

import androidx.lifecycle.SavedStateHandle;

import dispatchers.CoroutineDispatchers;

import javax.inject.Provider;

import org.melvorix.analytics.domain.AnalyticsTracker;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.router.Navigator;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import password.PasswordInteractor;

import resources.ResourceManager;

import twofactor.SettingsInteractor;
import twofactor.TokenInteractor;
import twofactor.TwoFactorInteractor;
import twofactor.TwoFactorRouter;

public final class TwoFactorAuthenticationViewModelFactory {
  public final Provider<TwoFactorInteractor> twoFactorInteractor;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCase;

  public final Provider<SettingsInteractor> settingsInteractor;

  /**
   * Holds the TwoFactorRouter provider. The AppRouter provider is the separate routerProvider
   * field, and the two go to different ViewModel parameters: fourth and twelfth after the handle.
   */
  public final Provider<TwoFactorRouter> router;

  public final Provider<TokenInteractor> tokenInteractor;

  public final Provider<PasswordInteractor> passwordInteractor;

  public final Provider<Navigator> navigator;

  public final Provider<CoroutineDispatchers> settingsRepository;

  public final Provider<AnalyticsTracker> analyticsTracker;

  public final Provider<ResourceManager> crashLogger;

  public final Provider<ErrorHandler> resourceManager;

  /**
   * Resolved with get() in createViewModel like every other field, so the ViewModel receives the
   * AppRouter instance rather than this provider.
   */
  public final Provider<AppRouter> routerProvider;

  public final Provider<ConnectionObserver> connectionObserver;

  /**
   * Stores providers only and calls no get(), so constructing the factory creates no dependency
   * and does not check for null providers. Field declaration order above is irrelevant because
   * assignment is by name.
   */
  public TwoFactorAuthenticationViewModelFactory(Provider<TwoFactorInteractor> twoFactorInteractor,
      Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<SettingsInteractor> settingsInteractor, Provider<TwoFactorRouter> router,
      Provider<TokenInteractor> tokenInteractor, Provider<PasswordInteractor> passwordInteractor,
      Provider<Navigator> navigator, Provider<CoroutineDispatchers> settingsRepository,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ResourceManager> crashLogger, Provider<ErrorHandler> resourceManager,
      Provider<AppRouter> routerProvider, Provider<ConnectionObserver> connectionObserver) {
    this.twoFactorInteractor = twoFactorInteractor;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.settingsInteractor = settingsInteractor;
    this.router = router;
    this.tokenInteractor = tokenInteractor;
    this.passwordInteractor = passwordInteractor;
    this.navigator = navigator;
    this.settingsRepository = settingsRepository;
    this.analyticsTracker = analyticsTracker;
    this.crashLogger = crashLogger;
    this.resourceManager = resourceManager;
    this.routerProvider = routerProvider;
    this.connectionObserver = connectionObserver;
  }

  /**
   * Static counterpart of the constructor with identical parameters in identical order; each call
   * returns a new factory.
   */
  public static TwoFactorAuthenticationViewModelFactory create(
      Provider<TwoFactorInteractor> twoFactorInteractor, Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<SettingsInteractor> settingsInteractor, Provider<TwoFactorRouter> router,
      Provider<TokenInteractor> tokenInteractor, Provider<PasswordInteractor> passwordInteractor,
      Provider<Navigator> navigator, Provider<CoroutineDispatchers> settingsRepository,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ResourceManager> crashLogger, Provider<ErrorHandler> resourceManager,
      Provider<AppRouter> routerProvider, Provider<ConnectionObserver> connectionObserver) {
    return new TwoFactorAuthenticationViewModelFactory(twoFactorInteractor, remoteConfigUseCase, settingsInteractor, router, tokenInteractor, passwordInteractor, navigator, settingsRepository, analyticsTracker, crashLogger, resourceManager, routerProvider, connectionObserver);
  }

  /**
   * Builds from values that are already resolved, without touching any provider. The handle goes
   * first and the thirteen values follow in constructor order, matching the ViewModel constructor
   * position for position.
   */
  public static TwoFactorAuthenticationViewModel newTwoFactorAuthenticationViewModel(
      SavedStateHandle savedStateHandle, TwoFactorInteractor twoFactorInteractor,
      RemoteConfigUseCase remoteConfigUseCase, SettingsInteractor settingsInteractor,
      TwoFactorRouter router, TokenInteractor tokenInteractor, PasswordInteractor passwordInteractor,
      Navigator navigator, CoroutineDispatchers settingsRepository,
      AnalyticsTracker analyticsTracker, ResourceManager crashLogger,
      ErrorHandler resourceManager, AppRouter routerProvider,
      ConnectionObserver connectionObserver) {
    return new TwoFactorAuthenticationViewModel(savedStateHandle, twoFactorInteractor, remoteConfigUseCase, settingsInteractor, router, tokenInteractor, passwordInteractor, navigator, settingsRepository, analyticsTracker, crashLogger, resourceManager, routerProvider, connectionObserver);
  }

  /**
   * Every call resolves all thirteen providers left to right and builds a new ViewModel with the
   * given handle. An exception from any get() ends the call before the constructor runs, and
   * whether ViewModels share instances is decided by the providers, not here.
   */
  public TwoFactorAuthenticationViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newTwoFactorAuthenticationViewModel(savedStateHandle, twoFactorInteractor.get(), remoteConfigUseCase.get(), settingsInteractor.get(), router.get(), tokenInteractor.get(), passwordInteractor.get(), navigator.get(), settingsRepository.get(), analyticsTracker.get(), crashLogger.get(), resourceManager.get(), routerProvider.get(), connectionObserver.get());
  }
}
