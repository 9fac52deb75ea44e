/*
 * Assembles AppUpdaterViewModel from six dependencies: an update repository, an installer, an
 * update scenario, the domain use case, a remote config use case and a String. The factory stores
 * one provider per argument. get reads all six and hands them to newInstance, which calls the view
 * model constructor by position. Each get produces a new view model with the providers' current
 * values.
 */
package org.melvorix.appupdate.impl.presentation.appupdate;

import dagger.internal.Factory;

import appcore.UpdateScenario;

import installer.AppInstaller;

import org.melvorix.appupdate.impl.domain.AppUpdateDomainUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;

import provider.Provider;

import updates.AppUpdateRepository;

public final class AppUpdaterViewModelFactory implements Factory<AppUpdaterViewModel> {
  public final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public final Provider<AppInstaller> installerProvider;

  public final Provider<UpdateScenario> scenarioProvider;

  public final Provider<AppUpdateDomainUseCase> domainUseCaseProvider;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * Supplies the String that newInstance receives as its last argument, patchInfoPlayStore. It is
   * the only String parameter, so its slot is fixed by type as well as by order.
   */
  public final Provider<String> stringProvider;

  public AppUpdaterViewModelFactory(Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<AppInstaller> installerProvider, Provider<UpdateScenario> scenarioProvider,
      Provider<AppUpdateDomainUseCase> domainUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider, Provider<String> stringProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.installerProvider = installerProvider;
    this.scenarioProvider = scenarioProvider;
    this.domainUseCaseProvider = domainUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AppUpdaterViewModel get() {
    // The six values are fetched left to right in constructor order. If any provider throws, no
    // view model is built.
    return newInstance(appUpdateRepositoryProvider.get(), installerProvider.get(), scenarioProvider.get(), domainUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), stringProvider.get());
  }

  public static AppUpdaterViewModelFactory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider, Provider<AppInstaller> installerProvider,
      Provider<UpdateScenario> scenarioProvider, Provider<AppUpdateDomainUseCase> domainUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<String> stringProvider) {
    return new AppUpdaterViewModelFactory(appUpdateRepositoryProvider, installerProvider, scenarioProvider, domainUseCaseProvider, remoteConfigUseCaseProvider, stringProvider);
  }

  /**
   * Builds the view model from ready values. get delegates here, so both paths share one
   * constructor call.
   */
  public static AppUpdaterViewModel newInstance(AppUpdateRepository appUpdateRepository,
      AppInstaller installer, UpdateScenario scenario, AppUpdateDomainUseCase domainUseCase,
      RemoteConfigUseCase remoteConfigUseCase, String patchInfoPlayStore) {
    return new AppUpdaterViewModel(appUpdateRepository, installer, scenario, domainUseCase, remoteConfigUseCase, patchInfoPlayStore);
  }
}
