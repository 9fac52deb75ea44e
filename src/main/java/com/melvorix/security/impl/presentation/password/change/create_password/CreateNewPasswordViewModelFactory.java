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

import tl.a_2;

import errordialog.ErrorDialogFactory;

/**
 * Builds CreateNewPasswordViewModel from twelve held dependencies plus a SavedStateHandle given on
 * each call. The handle is not kept as a field because each view model gets its own handle from
 * the caller.
 */
public final class CreateNewPasswordViewModelFactory {
  public final a_2<ChangePasswordUseCase> changePasswordUseCase;

  public final a_2<ErrorHandler> errorHandler;

  public final a_2<CoroutineDispatchers> coroutineDispatchers;

  public final a_2<ErrorDialogFactory> errorDialogFactory;

  public final a_2<VerifyPasswordUseCase> verifyPasswordUseCase;

  public final a_2<ConfigurationProvider> configurationProvider;

  public final a_2<AppRouter> appRouter;

  /**
   * The screen parameters come from a holder like any service, not from the caller of get. So the
   * only per-call input is the handle.
   */
  public final a_2<CreateNewPasswordParams> createNewPasswordParams;

  public final a_2<PasswordStringsProvider> passwordStringsProvider;

  public final a_2<GetPasswordRequirementsUseCase> getPasswordRequirementsUseCase;

  public final a_2<TimerProvider> timerProvider;

  public final a_2<ConnectionObserver> connectionObserver;

  public CreateNewPasswordViewModelFactory(
      a_2<ChangePasswordUseCase> changePasswordUseCase,
      a_2<ErrorHandler> errorHandler,
      a_2<CoroutineDispatchers> coroutineDispatchers, a_2<ErrorDialogFactory> errorDialogFactory,
      a_2<VerifyPasswordUseCase> verifyPasswordUseCase,
      a_2<ConfigurationProvider> configurationProvider, a_2<AppRouter> appRouter,
      a_2<CreateNewPasswordParams> createNewPasswordParams,
      a_2<PasswordStringsProvider> passwordStringsProvider,
      a_2<GetPasswordRequirementsUseCase> getPasswordRequirementsUseCase,
      a_2<TimerProvider> timerProvider, a_2<ConnectionObserver> connectionObserver) {
    // Holders are stored exactly as passed, with no null check. A missing one shows up only when
    // get reads it, not when the factory is built.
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

  public static CreateNewPasswordViewModelFactory create(
      a_2<ChangePasswordUseCase> changePasswordUseCase,
      a_2<ErrorHandler> errorHandler,
      a_2<CoroutineDispatchers> coroutineDispatchers, a_2<ErrorDialogFactory> errorDialogFactory,
      a_2<VerifyPasswordUseCase> verifyPasswordUseCase,
      a_2<ConfigurationProvider> configurationProvider, a_2<AppRouter> appRouter,
      a_2<CreateNewPasswordParams> createNewPasswordParams,
      a_2<PasswordStringsProvider> passwordStringsProvider,
      a_2<GetPasswordRequirementsUseCase> getPasswordRequirementsUseCase,
      a_2<TimerProvider> timerProvider, a_2<ConnectionObserver> connectionObserver) {
    // Static counterpart of the constructor. It takes the same twelve holders in the same order
    // and adds no logic of its own.
    return new CreateNewPasswordViewModelFactory(changePasswordUseCase, errorHandler, coroutineDispatchers, errorDialogFactory, verifyPasswordUseCase, configurationProvider, appRouter, createNewPasswordParams, passwordStringsProvider, getPasswordRequirementsUseCase, timerProvider, connectionObserver);
  }

  /**
   * Takes resolved instances instead of holders, so a view model can be built without a factory
   * instance.
   */
  public static CreateNewPasswordViewModel newInstance(SavedStateHandle handle,
      ChangePasswordUseCase changePasswordUseCase, ErrorHandler errorHandler,
      CoroutineDispatchers coroutineDispatchers, ErrorDialogFactory errorDialogFactory,
      VerifyPasswordUseCase verifyPasswordUseCase, ConfigurationProvider configurationProvider,
      AppRouter appRouter, CreateNewPasswordParams createNewPasswordParams,
      PasswordStringsProvider passwordStringsProvider,
      GetPasswordRequirementsUseCase getPasswordRequirementsUseCase, TimerProvider timerProvider,
      ConnectionObserver connectionObserver) {
    // The handle goes first, then the dependencies in the order the view model constructor
    // declares them. Keep this order in step with that constructor.
    return new CreateNewPasswordViewModel(handle, changePasswordUseCase, errorHandler, coroutineDispatchers, errorDialogFactory, verifyPasswordUseCase, configurationProvider, appRouter, createNewPasswordParams, passwordStringsProvider, getPasswordRequirementsUseCase, timerProvider, connectionObserver);
  }

  public CreateNewPasswordViewModel get(SavedStateHandle handle) {
    // Every holder is read on each call, in field order. Each view model gets whatever the holders
    // return at that moment, and the handle is passed through untouched.
    return newInstance(handle, changePasswordUseCase.get(), errorHandler.get(), coroutineDispatchers.get(), errorDialogFactory.get(), verifyPasswordUseCase.get(), configurationProvider.get(), appRouter.get(), createNewPasswordParams.get(), passwordStringsProvider.get(), getPasswordRequirementsUseCase.get(), timerProvider.get(), connectionObserver.get());
  }
}
