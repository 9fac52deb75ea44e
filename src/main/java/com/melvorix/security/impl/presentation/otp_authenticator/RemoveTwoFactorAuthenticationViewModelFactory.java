/*
 * Creates RemoveTwoFactoryAuthenticationViewModel instances from seven provided dependencies and a
 * SavedStateHandle that the caller supplies. The constructor only stores providers.
 * createViewModel resolves each of them and forwards the results and the handle through the static
 * newRemoveTwoFactoryAuthenticationViewModel to the ViewModel constructor. Every positional call
 * here follows the constructor order, from removeTwoFactorAuthenticationUseCase to
 * connectionObserver.
 */
package com.melvorix.security.impl.presentation.otp_authenticator;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.security.impl.domain.otp_authenticator.usecases.RemoveTwoFactorAuthenticationUseCase;

import dispatchers.CoroutineDispatchers;

import javax.inject.Provider;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.router.Navigator;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import resources.ResourceManager;

/**
 * The factory keeps no SavedStateHandle and only final provider fields, so one instance can create
 * several ViewModels, each with its own handle.
 */
public final class RemoveTwoFactorAuthenticationViewModelFactory {
  public final Provider<RemoveTwoFactorAuthenticationUseCase> removeTwoFactorAuthenticationUseCase;

  public final Provider<CoroutineDispatchers> settingsRepository;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<AppRouter> router;

  public final Provider<ResourceManager> crashLogger;

  public final Provider<Navigator> navigator;

  public final Provider<ErrorHandler> resourceManager;

  /**
   * Stores the providers without calling get(), so building the factory resolves nothing. The
   * field declaration order above does not matter because assignment is by name.
   */
  public RemoveTwoFactorAuthenticationViewModelFactory(
      Provider<RemoveTwoFactorAuthenticationUseCase> removeTwoFactorAuthenticationUseCase,
      Provider<Navigator> navigator, Provider<CoroutineDispatchers> settingsRepository,
      Provider<ErrorHandler> resourceManager, Provider<ResourceManager> crashLogger,
      Provider<AppRouter> router, Provider<ConnectionObserver> connectionObserver) {
    this.removeTwoFactorAuthenticationUseCase = removeTwoFactorAuthenticationUseCase;
    this.navigator = navigator;
    this.settingsRepository = settingsRepository;
    this.resourceManager = resourceManager;
    this.crashLogger = crashLogger;
    this.router = router;
    this.connectionObserver = connectionObserver;
  }

  /**
   * Static form of the constructor, with the same parameter order; returns a new factory on each
   * call.
   */
  public static RemoveTwoFactorAuthenticationViewModelFactory create(
      Provider<RemoveTwoFactorAuthenticationUseCase> removeTwoFactorAuthenticationUseCase,
      Provider<Navigator> navigator, Provider<CoroutineDispatchers> settingsRepository,
      Provider<ErrorHandler> resourceManager, Provider<ResourceManager> crashLogger,
      Provider<AppRouter> router, Provider<ConnectionObserver> connectionObserver) {
    return new RemoveTwoFactorAuthenticationViewModelFactory(removeTwoFactorAuthenticationUseCase, navigator, settingsRepository, resourceManager, crashLogger, router, connectionObserver);
  }

  /**
   * Builds from ready instances and bypasses the providers. The handle comes first and the rest
   * follow the constructor order of this factory.
   */
  public static RemoveTwoFactoryAuthenticationViewModel newRemoveTwoFactoryAuthenticationViewModel(
      SavedStateHandle savedStateHandle,
      RemoveTwoFactorAuthenticationUseCase removeTwoFactorAuthenticationUseCase, Navigator navigator,
      CoroutineDispatchers settingsRepository, ErrorHandler resourceManager,
      ResourceManager crashLogger, AppRouter router, ConnectionObserver connectionObserver) {
    return new RemoveTwoFactoryAuthenticationViewModel(savedStateHandle, removeTwoFactorAuthenticationUseCase, navigator, settingsRepository, resourceManager, crashLogger, router, connectionObserver);
  }

  /**
   * Resolves all seven providers on each call, left to right. An exception from any get() stops
   * the build before the ViewModel constructor runs.
   */
  public RemoveTwoFactoryAuthenticationViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newRemoveTwoFactoryAuthenticationViewModel(savedStateHandle, removeTwoFactorAuthenticationUseCase.get(), navigator.get(), settingsRepository.get(), resourceManager.get(), crashLogger.get(), router.get(), connectionObserver.get());
  }
}
