/*
 * Builds AdditionalInformationViewModel instances from twenty stored javax.inject providers and a
 * SavedStateHandle passed in on each request. The constructor and create only keep the providers.
 * get resolves every one of them in field order and hands the handle and the twenty results to
 * newInstance, which calls the view model constructor with the handle first and args second. The
 * screen arguments and the AppRouter both come from providers here, so the caller controls only
 * the saved state and everything else is fixed by whatever built this factory. Providers are
 * resolved on each get call, never in the constructor.
 */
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

import javax.inject.Provider;

import errordialog.ErrorDialogFactory;

import registration.RegistrationValidator;

/**
 * Holds no state beyond its final providers, so one factory can serve any number of get calls,
 * each resolving the providers afresh.
 */
public final class AdditionalInformationViewModelFactory {
  /**
   * The screen arguments come from a provider rather than from the SavedStateHandle, and they
   * reach the view model as the second constructor argument, right after the handle.
   */
  public final Provider<AdditionalInformationArgs> args;

  public final Provider<RestorePasswordUseCase> restorePasswordUseCase;

  public final Provider<RestoreAccountsUseCase> restoreAccountsUseCase;

  public final Provider<RestoreRecoveryUseCase> restoreRecoveryUseCase;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCase;

  public final Provider<SettingsScreenProvider> settingsScreenProvider;

  public final Provider<PasswordScreenFactory> passwordScreenFactory;

  public final Provider<ErrorDialogFactory> errorDialogFactory;

  public final Provider<PasswordRestoreFormatter> passwordRestoreFormatter;

  /**
   * Here AppRouter is resolved from a provider, while the password-change and account-choice
   * factories take the router as an argument to get; code that builds these view models must
   * follow each factory's own signature.
   */
  public final Provider<AppRouter> appRouter;

  public final Provider<ConfigurationProvider> configurationProvider;

  public final Provider<ResourceManager> resourceManager;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  public final Provider<ErrorHandler> errorHandler;

  public final Provider<RestoreTypeUseCase> restoreTypeUseCase;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<GetRestoreFieldsUseCase> getRestoreFieldsUseCase;

  public final Provider<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase;

  public final Provider<RegistrationValidator> registrationValidator;

  public final Provider<GetRegistrationChoiceItemsByTypeScenario> getRegistrationChoiceItemsByTypeScenario;

  /**
   * Stores the twenty providers one to one, with no null check; a missing provider only fails when
   * get dereferences it, and by then the providers before it have already been resolved.
   */
  public AdditionalInformationViewModelFactory(Provider<AdditionalInformationArgs> args,
      Provider<RestorePasswordUseCase> restorePasswordUseCase,
      Provider<RestoreAccountsUseCase> restoreAccountsUseCase,
      Provider<RestoreRecoveryUseCase> restoreRecoveryUseCase,
      Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<SettingsScreenProvider> settingsScreenProvider,
      Provider<PasswordScreenFactory> passwordScreenFactory,
      Provider<ErrorDialogFactory> errorDialogFactory,
      Provider<PasswordRestoreFormatter> passwordRestoreFormatter, Provider<AppRouter> appRouter,
      Provider<ConfigurationProvider> configurationProvider, Provider<ResourceManager> resourceManager,
      Provider<CoroutineDispatchers> coroutineDispatchers, Provider<ErrorHandler> errorHandler,
      Provider<RestoreTypeUseCase> restoreTypeUseCase,
      Provider<ConnectionObserver> connectionObserver,
      Provider<GetRestoreFieldsUseCase> getRestoreFieldsUseCase,
      Provider<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase,
      Provider<RegistrationValidator> registrationValidator,
      Provider<GetRegistrationChoiceItemsByTypeScenario> getRegistrationChoiceItemsByTypeScenario) {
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

  /**
   * Equivalent to calling the constructor, with no checks or caching, so each call yields a new,
   * independent factory holding the same provider references.
   */
  public static AdditionalInformationViewModelFactory create(
      Provider<AdditionalInformationArgs> args,
      Provider<RestorePasswordUseCase> restorePasswordUseCase,
      Provider<RestoreAccountsUseCase> restoreAccountsUseCase,
      Provider<RestoreRecoveryUseCase> restoreRecoveryUseCase,
      Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<SettingsScreenProvider> settingsScreenProvider,
      Provider<PasswordScreenFactory> passwordScreenFactory,
      Provider<ErrorDialogFactory> errorDialogFactory,
      Provider<PasswordRestoreFormatter> passwordRestoreFormatter, Provider<AppRouter> appRouter,
      Provider<ConfigurationProvider> configurationProvider, Provider<ResourceManager> resourceManager,
      Provider<CoroutineDispatchers> coroutineDispatchers, Provider<ErrorHandler> errorHandler,
      Provider<RestoreTypeUseCase> restoreTypeUseCase,
      Provider<ConnectionObserver> connectionObserver,
      Provider<GetRestoreFieldsUseCase> getRestoreFieldsUseCase,
      Provider<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase,
      Provider<RegistrationValidator> registrationValidator,
      Provider<GetRegistrationChoiceItemsByTypeScenario> getRegistrationChoiceItemsByTypeScenario) {
    return new AdditionalInformationViewModelFactory(args, restorePasswordUseCase, restoreAccountsUseCase, restoreRecoveryUseCase, remoteConfigUseCase, settingsScreenProvider, passwordScreenFactory, errorDialogFactory, passwordRestoreFormatter, appRouter, configurationProvider, resourceManager, coroutineDispatchers, errorHandler, restoreTypeUseCase, connectionObserver, getRestoreFieldsUseCase, getGeoCountryByIdUseCase, registrationValidator, getRegistrationChoiceItemsByTypeScenario);
  }

  /**
   * Takes already-resolved dependencies, so code holding concrete values can build the view model
   * without any providers. The order is handle first, then the twenty dependencies in field order,
   * and it must stay aligned with the view model constructor, since the values are passed straight
   * through.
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
    return new AdditionalInformationViewModel(handle, args, restorePasswordUseCase, restoreAccountsUseCase, restoreRecoveryUseCase, remoteConfigUseCase, settingsScreenProvider, passwordScreenFactory, errorDialogFactory, passwordRestoreFormatter, appRouter, configurationProvider, resourceManager, coroutineDispatchers, errorHandler, restoreTypeUseCase, connectionObserver, getRestoreFieldsUseCase, getGeoCountryByIdUseCase, registrationValidator, getRegistrationChoiceItemsByTypeScenario);
  }

  /**
   * Resolves providers left to right from args to getRegistrationChoiceItemsByTypeScenario before
   * the view model exists. For example, if the restoreTypeUseCase provider (fifteenth) throws,
   * fourteen providers have already run, five have not, and the caller sees the exception with no
   * view model built.
   */
  public AdditionalInformationViewModel get(SavedStateHandle handle) {
    return newInstance(handle, args.get(), restorePasswordUseCase.get(), restoreAccountsUseCase.get(), restoreRecoveryUseCase.get(), remoteConfigUseCase.get(), settingsScreenProvider.get(), passwordScreenFactory.get(), errorDialogFactory.get(), passwordRestoreFormatter.get(), appRouter.get(), configurationProvider.get(), resourceManager.get(), coroutineDispatchers.get(), errorHandler.get(), restoreTypeUseCase.get(), connectionObserver.get(), getRestoreFieldsUseCase.get(), getGeoCountryByIdUseCase.get(), registrationValidator.get(), getRegistrationChoiceItemsByTypeScenario.get());
  }
}
