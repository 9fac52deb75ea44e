/*
 * Builds AppUpdateDomainUseCase from an UpdateRepository. get takes the repository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get yields a new use
 * case. create is a static shortcut for the constructor.
 */
package org.melvorix.appupdate.impl.domain;

import dagger.internal.Factory;

import appcore.UpdateRepository;

import provider.Provider;

public final class AppUpdateDomainUseCaseFactory implements Factory<AppUpdateDomainUseCase> {
  public final Provider<UpdateRepository> repositoryProvider;

  public AppUpdateDomainUseCaseFactory(Provider<UpdateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppUpdateDomainUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppUpdateDomainUseCaseFactory create(Provider<UpdateRepository> repositoryProvider) {
    return new AppUpdateDomainUseCaseFactory(repositoryProvider);
  }

  public static AppUpdateDomainUseCase newInstance(UpdateRepository repository) {
    return new AppUpdateDomainUseCase(repository);
  }
}
