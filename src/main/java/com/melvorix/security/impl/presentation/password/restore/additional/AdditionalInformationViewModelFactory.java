package com.melvorix.security.impl.presentation.password.restore.additional;

import androidx.lifecycle.SavedStateHandle;

import password.PasswordRestoreFormatter;
import password.PasswordScreenFactory;

import com.melvorix.onexcore.utils.ConfigurationProvider;
import com.melvorix.onexuser.domain.scenarios.GetRegistrationChoiceItemsByTypeScenario;
import com.melvorix.onexuser.domain.usecases.GetGeoCountryByIdUseCase;
import com.melvorix.security.impl.domain.restore.usecase.GetRestoreFieldsUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestoreAccountsUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestoreRecoveryUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestorePasswordUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestoreTypeUseCase;

import settings.SettingsScreenProvider;

import resources.ResourceManager;

import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;

import tl.a_2;

import errordialog.ErrorDialogFactory;

import registration.RegistrationValidator;

/**
 * Builds AdditionalInformationViewModel from twenty held dependencies plus a SavedStateHandle
 * given on each call. The router and the screen args are held here rather than passed in, so get
 * varies only by handle.
 */
public final class AdditionalInformationViewModelFactory {
  /**
   * The args are read through their holder on every get. A view model sees whatever that holder
   * returns at the moment of creation, not at wiring time.
   */
  public final a_2<AdditionalInformationArgs> args;

  public final a_2<RestorePasswordUseCase> restorePasswordUseCase;

  public final a_2<RestoreAccountsUseCase> restoreAccountsUseCase;

  public final a_2<RestoreRecoveryUseCase> restoreRecoveryUseCase;

  public final a_2<RemoteConfigUseCase> remoteConfigUseCase;

  public final a_2<SettingsScreenProvider> settingsScreenProvider;

  public final a_2<PasswordScreenFactory> passwordScreenFactory;

  public final a_2<ErrorDialogFactory> errorDialogFactory;

  public final a_2<PasswordRestoreFormatter> passwordRestoreFormatter;

  public final a_2<AppRouter> appRouter;

  public final a_2<ConfigurationProvider> configurationProvider;

  public final a_2<ResourceManager> resourceManager;

  public final a_2<CoroutineDispatchers> coroutineDispatchers;

  public final a_2<ErrorHandler> errorHandler;

  public final a_2<RestoreTypeUseCase> restoreTypeUseCase;

  public final a_2<ConnectionObserver> connectionObserver;

  public final a_2<GetRestoreFieldsUseCase> getRestoreFieldsUseCase;

  public final a_2<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase;

  public final a_2<RegistrationValidator> registrationValidator;

  public final a_2<GetRegistrationChoiceItemsByTypeScenario> getRegistrationChoiceItemsByTypeScenario;

  public AdditionalInformationViewModelFactory(a_2<AdditionalInformationArgs> args,
      a_2<RestorePasswordUseCase> restorePasswordUseCase,
      a_2<RestoreAccountsUseCase> restoreAccountsUseCase,
      a_2<RestoreRecoveryUseCase> restoreRecoveryUseCase,
      a_2<RemoteConfigUseCase> remoteConfigUseCase,
      a_2<SettingsScreenProvider> settingsScreenProvider,
      a_2<PasswordScreenFactory> passwordScreenFactory,
      a_2<ErrorDialogFactory> errorDialogFactory,
      a_2<PasswordRestoreFormatter> passwordRestoreFormatter, a_2<AppRouter> appRouter,
      a_2<ConfigurationProvider> configurationProvider, a_2<ResourceManager> resourceManager,
      a_2<CoroutineDispatchers> coroutineDispatchers, a_2<ErrorHandler> errorHandler,
      a_2<RestoreTypeUseCase> restoreTypeUseCase,
      a_2<ConnectionObserver> connectionObserver,
      a_2<GetRestoreFieldsUseCase> getRestoreFieldsUseCase,
      a_2<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase,
      a_2<RegistrationValidator> registrationValidator,
      a_2<GetRegistrationChoiceItemsByTypeScenario> getRegistrationChoiceItemsByTypeScenario) {
    // All twenty holders are stored as passed, with no null check. A missing one surfaces only
    // when get reads it.
    this.args = args;
    this.restorePasswordUseCase = restorePasswordUseCase;
    this.restoreAccountsUseCase = restoreAccountsUseCase;
    this.restoreRecoveryUseCase = restoreRecoveryUseCase;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.settingsScreenProvider = settingsScreenProvider;
    this.passwordScreenFactory = passwordScreenFactory;
    this.errorDialogFactory = errorDialogFactory;
    this.passwordRestoreFormatter = passwordRestoreFormatter;
    this.appRouter = appRouter;
    this.configurationProvider = configurationProvider;
    this.resourceManager = resourceManager;
    this.coroutineDispatchers = coroutineDispatchers;
    this.errorHandler = errorHandler;
    this.restoreTypeUseCase = restoreTypeUseCase;
    this.connectionObserver = connectionObserver;
    this.getRestoreFieldsUseCase = getRestoreFieldsUseCase;
    this.getGeoCountryByIdUseCase = getGeoCountryByIdUseCase;
    this.registrationValidator = registrationValidator;
    this.getRegistrationChoiceItemsByTypeScenario = getRegistrationChoiceItemsByTypeScenario;
  }

  public static AdditionalInformationViewModelFactory create(
      a_2<AdditionalInformationArgs> args,
      a_2<RestorePasswordUseCase> restorePasswordUseCase,
      a_2<RestoreAccountsUseCase> restoreAccountsUseCase,
      a_2<RestoreRecoveryUseCase> restoreRecoveryUseCase,
      a_2<RemoteConfigUseCase> remoteConfigUseCase,
      a_2<SettingsScreenProvider> settingsScreenProvider,
      a_2<PasswordScreenFactory> passwordScreenFactory,
      a_2<ErrorDialogFactory> errorDialogFactory,
      a_2<PasswordRestoreFormatter> passwordRestoreFormatter, a_2<AppRouter> appRouter,
      a_2<ConfigurationProvider> configurationProvider, a_2<ResourceManager> resourceManager,
      a_2<CoroutineDispatchers> coroutineDispatchers, a_2<ErrorHandler> errorHandler,
      a_2<RestoreTypeUseCase> restoreTypeUseCase,
      a_2<ConnectionObserver> connectionObserver,
      a_2<GetRestoreFieldsUseCase> getRestoreFieldsUseCase,
      a_2<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase,
      a_2<RegistrationValidator> registrationValidator,
      a_2<GetRegistrationChoiceItemsByTypeScenario> getRegistrationChoiceItemsByTypeScenario) {
    // Static counterpart of the constructor, with the same twenty holders in the same order.
    // Adding a dependency means touching the field list, the constructor, this method, newInstance
    // and get together.
    return new AdditionalInformationViewModelFactory(args, restorePasswordUseCase, restoreAccountsUseCase, restoreRecoveryUseCase, remoteConfigUseCase, settingsScreenProvider, passwordScreenFactory, errorDialogFactory, passwordRestoreFormatter, appRouter, configurationProvider, resourceManager, coroutineDispatchers, errorHandler, restoreTypeUseCase, connectionObserver, getRestoreFieldsUseCase, getGeoCountryByIdUseCase, registrationValidator, getRegistrationChoiceItemsByTypeScenario);
  }

  /**
   * Takes resolved instances, so the view model can be built without holders. The handle leads,
   * followed by args and then the rest in field order.
   */
  public static AdditionalInformationViewModel newInstance(SavedStateHandle handle,
      AdditionalInformationArgs args, RestorePasswordUseCase restorePasswordUseCase,
      RestoreAccountsUseCase restoreAccountsUseCase,
      RestoreRecoveryUseCase restoreRecoveryUseCase, RemoteConfigUseCase remoteConfigUseCase,
      SettingsScreenProvider settingsScreenProvider, PasswordScreenFactory passwordScreenFactory,
      ErrorDialogFactory errorDialogFactory, PasswordRestoreFormatter passwordRestoreFormatter,
      AppRouter appRouter, ConfigurationProvider configurationProvider,
      ResourceManager resourceManager, CoroutineDispatchers coroutineDispatchers,
      ErrorHandler errorHandler, RestoreTypeUseCase restoreTypeUseCase,
      ConnectionObserver connectionObserver, GetRestoreFieldsUseCase getRestoreFieldsUseCase,
      GetGeoCountryByIdUseCase getGeoCountryByIdUseCase,
      RegistrationValidator registrationValidator,
      GetRegistrationChoiceItemsByTypeScenario getRegistrationChoiceItemsByTypeScenario) {
    // Forwards in the view model constructor's parameter order. Reordering here without changing
    // that constructor either fails to compile or passes values into the wrong slots.
    return new AdditionalInformationViewModel(handle, args, restorePasswordUseCase, restoreAccountsUseCase, restoreRecoveryUseCase, remoteConfigUseCase, settingsScreenProvider, passwordScreenFactory, errorDialogFactory, passwordRestoreFormatter, appRouter, configurationProvider, resourceManager, coroutineDispatchers, errorHandler, restoreTypeUseCase, connectionObserver, getRestoreFieldsUseCase, getGeoCountryByIdUseCase, registrationValidator, getRegistrationChoiceItemsByTypeScenario);
  }

  public AdditionalInformationViewModel get(SavedStateHandle handle) {
    // Reads all twenty holders on each call, in field order. The handle is passed through as
    // given, so one call makes exactly one view model.
    return newInstance(handle, args.get(), restorePasswordUseCase.get(), restoreAccountsUseCase.get(), restoreRecoveryUseCase.get(), remoteConfigUseCase.get(), settingsScreenProvider.get(), passwordScreenFactory.get(), errorDialogFactory.get(), passwordRestoreFormatter.get(), appRouter.get(), configurationProvider.get(), resourceManager.get(), coroutineDispatchers.get(), errorHandler.get(), restoreTypeUseCase.get(), connectionObserver.get(), getRestoreFieldsUseCase.get(), getGeoCountryByIdUseCase.get(), registrationValidator.get(), getRegistrationChoiceItemsByTypeScenario.get());
  }
}
