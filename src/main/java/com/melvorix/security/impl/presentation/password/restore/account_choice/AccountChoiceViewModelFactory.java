/*
 * Builds AccountChoiceViewModel instances from eight stored javax.inject providers and an
 * AppRouter that the caller passes on each request. The constructor and create only store the
 * providers. get resolves them in field order and passes the router plus the results to
 * newInstance, which calls the view model constructor. No SavedStateHandle takes part on this
 * path, so the view model receives nothing from saved state through this factory.
 */
package com.melvorix.security.impl.presentation.password.restore.account_choice;

import accounts.EmptyAccountsUiModel;

import password.PasswordScreenFactory;

import com.melvorix.security.impl.domain.restore.usecase.RestoreAccountsUseCase;

import settings.SettingsScreenProvider;

import resources.ResourceManager;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import errordialog.ErrorDialogFactory;

public final class AccountChoiceViewModelFactory {
  public final Provider<RestoreAccountsUseCase> restoreAccountsUseCase;

  public final Provider<PasswordScreenFactory> passwordScreenFactory;

  public final Provider<SettingsScreenProvider> settingsScreenProvider;

  public final Provider<ErrorDialogFactory> errorDialogFactory;

  /**
   * The empty-accounts UI model comes from a provider, so its content is decided where that
   * provider is bound, not by the caller of get.
   */
  public final Provider<EmptyAccountsUiModel> emptyAccountsUiModel;

  public final Provider<ResourceManager> resourceManager;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  public AccountChoiceViewModelFactory(Provider<RestoreAccountsUseCase> restoreAccountsUseCase,
      Provider<PasswordScreenFactory> passwordScreenFactory,
      Provider<SettingsScreenProvider> settingsScreenProvider,
      Provider<ErrorDialogFactory> errorDialogFactory,
      Provider<EmptyAccountsUiModel> emptyAccountsUiModel,
      Provider<ResourceManager> resourceManager, Provider<ConnectionObserver> connectionObserver,
      Provider<CoroutineDispatchers> coroutineDispatchers) {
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
      Provider<RestoreAccountsUseCase> restoreAccountsUseCase,
      Provider<PasswordScreenFactory> passwordScreenFactory,
      Provider<SettingsScreenProvider> settingsScreenProvider,
      Provider<ErrorDialogFactory> errorDialogFactory,
      Provider<EmptyAccountsUiModel> emptyAccountsUiModel,
      Provider<ResourceManager> resourceManager, Provider<ConnectionObserver> connectionObserver,
      Provider<CoroutineDispatchers> coroutineDispatchers) {
    return new AccountChoiceViewModelFactory(restoreAccountsUseCase, passwordScreenFactory, settingsScreenProvider, errorDialogFactory, emptyAccountsUiModel, resourceManager, connectionObserver, coroutineDispatchers);
  }

  /**
   * appRouter comes first, and the remaining eight arguments follow field order, ending with
   * connectionObserver and coroutineDispatchers.
   */
  public static AccountChoiceViewModel newInstance(AppRouter appRouter,
      RestoreAccountsUseCase restoreAccountsUseCase, PasswordScreenFactory passwordScreenFactory,
      SettingsScreenProvider settingsScreenProvider, ErrorDialogFactory errorDialogFactory,
      EmptyAccountsUiModel emptyAccountsUiModel, ResourceManager resourceManager,
      ConnectionObserver connectionObserver, CoroutineDispatchers coroutineDispatchers) {
    return new AccountChoiceViewModel(appRouter, restoreAccountsUseCase, passwordScreenFactory, settingsScreenProvider, errorDialogFactory, emptyAccountsUiModel, resourceManager, connectionObserver, coroutineDispatchers);
  }

  /**
   * Resolves the eight providers left to right; for example, if the emptyAccountsUiModel provider
   * (fifth) throws, the first four have been resolved, the last three have not, and no view model
   * is built.
   */
  public AccountChoiceViewModel get(AppRouter appRouter) {
    return newInstance(appRouter, restoreAccountsUseCase.get(), passwordScreenFactory.get(), settingsScreenProvider.get(), errorDialogFactory.get(), emptyAccountsUiModel.get(), resourceManager.get(), connectionObserver.get(), coroutineDispatchers.get());
  }
}
