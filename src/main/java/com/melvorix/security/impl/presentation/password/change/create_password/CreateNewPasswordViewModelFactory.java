/*
 * Builds CreateNewPasswordViewModel instances from twelve javax.inject providers, each kept
 * unresolved until a view model is actually requested. The constructor and create only store the
 * providers. get takes the one value the providers do not supply, a SavedStateHandle, calls get on
 * every provider in turn and passes the handle and the results to newInstance. newInstance then
 * calls the view model constructor. Providers are resolved again on each get call, so whether two
 * view models share a dependency depends on how each provider is bound, not on this class.
 */
package com.melvorix.security.impl.presentation.password.change.create_password;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ConfigurationProvider;
import com.melvorix.security.impl.domain.restore.usecase.ChangePasswordUseCase;
import com.melvorix.security.impl.domain.restore.usecase.VerifyPasswordUseCase;
import com.melvorix.security.impl.domain.usecases.GetPasswordRequirementsUseCase;
import com.melvorix.security.impl.presentation.password.change.create_password.models.CreateNewPasswordParams;

import password.PasswordStringsProvider;

import timer.TimerProvider;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import errordialog.ErrorDialogFactory;

public final class CreateNewPasswordViewModelFactory {
  /**
   * Providers are held instead of resolved values, so nothing is created until get runs; a
   * provider that fails at that point makes get throw before any view model exists.
   */
  public final Provider<ChangePasswordUseCase> changePasswordUseCase;

  public final Provider<ErrorHandler> errorHandler;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  public final Provider<ErrorDialogFactory> errorDialogFactory;

  public final Provider<VerifyPasswordUseCase> verifyPasswordUseCase;

  public final Provider<ConfigurationProvider> configurationProvider;

  public final Provider<AppRouter> appRouter;

  /**
   * Unlike the SavedStateHandle, the screen parameters come from a provider, so they are fixed by
   * whatever built this factory rather than chosen by the caller of get.
   */
  public final Provider<CreateNewPasswordParams> createNewPasswordParams;

  public final Provider<PasswordStringsProvider> passwordStringsProvider;

  public final Provider<GetPasswordRequirementsUseCase> getPasswordRequirementsUseCase;

  public final Provider<TimerProvider> timerProvider;

  public final Provider<ConnectionObserver> connectionObserver;

  /**
   * Stores each provider as given with no null check; a null provider only surfaces as a
   * NullPointerException when get dereferences it.
   */
  public CreateNewPasswordViewModelFactory(
      Provider<ChangePasswordUseCase> changePasswordUseCase,
      Provider<ErrorHandler> errorHandler,
      Provider<CoroutineDispatchers> coroutineDispatchers, Provider<ErrorDialogFactory> errorDialogFactory,
      Provider<VerifyPasswordUseCase> verifyPasswordUseCase,
      Provider<ConfigurationProvider> configurationProvider, Provider<AppRouter> appRouter,
      Provider<CreateNewPasswordParams> createNewPasswordParams,
      Provider<PasswordStringsProvider> passwordStringsProvider,
      Provider<GetPasswordRequirementsUseCase> getPasswordRequirementsUseCase,
      Provider<TimerProvider> timerProvider, Provider<ConnectionObserver> connectionObserver) {
    this.changePasswordUseCase = changePasswordUseCase;
    this.errorHandler = errorHandler;
    this.coroutineDispatchers = coroutineDispatchers;
    this.errorDialogFactory = errorDialogFactory;
    this.verifyPasswordUseCase = verifyPasswordUseCase;
    this.configurationProvider = configurationProvider;
    this.appRouter = appRouter;
    this.createNewPasswordParams = createNewPasswordParams;
    this.passwordStringsProvider = passwordStringsProvider;
    this.getPasswordRequirementsUseCase = getPasswordRequirementsUseCase;
    this.timerProvider = timerProvider;
    this.connectionObserver = connectionObserver;
  }

  /**
   * Equivalent to calling the constructor, with no checks or caching, so each call yields a
   * separate factory.
   */
  public static CreateNewPasswordViewModelFactory create(
      Provider<ChangePasswordUseCase> changePasswordUseCase,
      Provider<ErrorHandler> errorHandler,
      Provider<CoroutineDispatchers> coroutineDispatchers, Provider<ErrorDialogFactory> errorDialogFactory,
      Provider<VerifyPasswordUseCase> verifyPasswordUseCase,
      Provider<ConfigurationProvider> configurationProvider, Provider<AppRouter> appRouter,
      Provider<CreateNewPasswordParams> createNewPasswordParams,
      Provider<PasswordStringsProvider> passwordStringsProvider,
      Provider<GetPasswordRequirementsUseCase> getPasswordRequirementsUseCase,
      Provider<TimerProvider> timerProvider, Provider<ConnectionObserver> connectionObserver) {
    return new CreateNewPasswordViewModelFactory(changePasswordUseCase, errorHandler, coroutineDispatchers, errorDialogFactory, verifyPasswordUseCase, configurationProvider, appRouter, createNewPasswordParams, passwordStringsProvider, getPasswordRequirementsUseCase, timerProvider, connectionObserver);
  }

  /**
   * Static and provider-free, so code that already holds resolved dependencies can build the view
   * model without a factory instance; the handle goes first and the rest follow field order.
   */
  public static CreateNewPasswordViewModel newInstance(SavedStateHandle handle,
      ChangePasswordUseCase changePasswordUseCase, ErrorHandler errorHandler,
      CoroutineDispatchers coroutineDispatchers, ErrorDialogFactory errorDialogFactory,
      VerifyPasswordUseCase verifyPasswordUseCase, ConfigurationProvider configurationProvider,
      AppRouter appRouter, CreateNewPasswordParams createNewPasswordParams,
      PasswordStringsProvider passwordStringsProvider,
      GetPasswordRequirementsUseCase getPasswordRequirementsUseCase, TimerProvider timerProvider,
      ConnectionObserver connectionObserver) {
    return new CreateNewPasswordViewModel(handle, changePasswordUseCase, errorHandler, coroutineDispatchers, errorDialogFactory, verifyPasswordUseCase, configurationProvider, appRouter, createNewPasswordParams, passwordStringsProvider, getPasswordRequirementsUseCase, timerProvider, connectionObserver);
  }

  /**
   * Resolves providers left to right in field order; for example, if the timerProvider provider
   * (eleventh) throws, the first ten have already been resolved, connectionObserver has not, and
   * no view model is built.
   */
  public CreateNewPasswordViewModel get(SavedStateHandle handle) {
    return newInstance(handle, changePasswordUseCase.get(), errorHandler.get(), coroutineDispatchers.get(), errorDialogFactory.get(), verifyPasswordUseCase.get(), configurationProvider.get(), appRouter.get(), createNewPasswordParams.get(), passwordStringsProvider.get(), getPasswordRequirementsUseCase.get(), timerProvider.get(), connectionObserver.get());
  }
}
