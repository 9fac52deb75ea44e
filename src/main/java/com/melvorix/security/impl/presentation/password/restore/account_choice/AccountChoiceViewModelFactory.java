package com.melvorix.security.impl.presentation.password.restore.account_choice;

import accounts.EmptyAccountsUiModel;

import password.PasswordScreenFactory;

import com.melvorix.security.impl.domain.restore.usecase.RestoreAccountsUseCase;

import settings.SettingsScreenProvider;

import resources.ResourceManager;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;

import tl.a_2;

import errordialog.ErrorDialogFactory;

/**
 * get here takes no SavedStateHandle, only the AppRouter from the caller. Everything else the view
 * model needs comes from the eight held holders.
 */
public final class AccountChoiceViewModelFactory {
  public final a_2<RestoreAccountsUseCase> restoreAccountsUseCase;

  public final a_2<PasswordScreenFactory> passwordScreenFactory;

  public final a_2<SettingsScreenProvider> settingsScreenProvider;

  public final a_2<ErrorDialogFactory> errorDialogFactory;

  /**
   * The empty-accounts model is supplied from outside rather than built in the view model.
   */
  public final a_2<EmptyAccountsUiModel> emptyAccountsUiModel;

  public final a_2<ResourceManager> resourceManager;

  public final a_2<ConnectionObserver> connectionObserver;

  public final a_2<CoroutineDispatchers> coroutineDispatchers;

  public AccountChoiceViewModelFactory(a_2<RestoreAccountsUseCase> restoreAccountsUseCase,
      a_2<PasswordScreenFactory> passwordScreenFactory,
      a_2<SettingsScreenProvider> settingsScreenProvider,
      a_2<ErrorDialogFactory> errorDialogFactory,
      a_2<EmptyAccountsUiModel> emptyAccountsUiModel,
      a_2<ResourceManager> resourceManager, a_2<ConnectionObserver> connectionObserver,
      a_2<CoroutineDispatchers> coroutineDispatchers) {
    // Stored as passed, with no null check. A missing holder fails only when get reads it.
    this.restoreAccountsUseCase = restoreAccountsUseCase;
    this.passwordScreenFactory = passwordScreenFactory;
    this.settingsScreenProvider = settingsScreenProvider;
    this.errorDialogFactory = errorDialogFactory;
    this.emptyAccountsUiModel = emptyAccountsUiModel;
    this.resourceManager = resourceManager;
    this.connectionObserver = connectionObserver;
    this.coroutineDispatchers = coroutineDispatchers;
  }

  public static AccountChoiceViewModelFactory create(
      a_2<RestoreAccountsUseCase> restoreAccountsUseCase,
      a_2<PasswordScreenFactory> passwordScreenFactory,
      a_2<SettingsScreenProvider> settingsScreenProvider,
      a_2<ErrorDialogFactory> errorDialogFactory,
      a_2<EmptyAccountsUiModel> emptyAccountsUiModel,
      a_2<ResourceManager> resourceManager, a_2<ConnectionObserver> connectionObserver,
      a_2<CoroutineDispatchers> coroutineDispatchers) {
    // Static counterpart of the constructor. The argument order is identical, including
    // connectionObserver before coroutineDispatchers.
    return new AccountChoiceViewModelFactory(restoreAccountsUseCase, passwordScreenFactory, settingsScreenProvider, errorDialogFactory, emptyAccountsUiModel, resourceManager, connectionObserver, coroutineDispatchers);
  }

  public static AccountChoiceViewModel newInstance(AppRouter appRouter,
      RestoreAccountsUseCase restoreAccountsUseCase, PasswordScreenFactory passwordScreenFactory,
      SettingsScreenProvider settingsScreenProvider, ErrorDialogFactory errorDialogFactory,
      EmptyAccountsUiModel emptyAccountsUiModel, ResourceManager resourceManager,
      ConnectionObserver connectionObserver, CoroutineDispatchers coroutineDispatchers) {
    // The router goes first, then the dependencies in field order. This is the order the view
    // model constructor expects.
    return new AccountChoiceViewModel(appRouter, restoreAccountsUseCase, passwordScreenFactory, settingsScreenProvider, errorDialogFactory, emptyAccountsUiModel, resourceManager, connectionObserver, coroutineDispatchers);
  }

  public AccountChoiceViewModel get(AppRouter appRouter) {
    // Each holder is read per call, so the view model sees whatever the holders return right then.
    return newInstance(appRouter, restoreAccountsUseCase.get(), passwordScreenFactory.get(), settingsScreenProvider.get(), errorDialogFactory.get(), emptyAccountsUiModel.get(), resourceManager.get(), connectionObserver.get(), coroutineDispatchers.get());
  }
}
