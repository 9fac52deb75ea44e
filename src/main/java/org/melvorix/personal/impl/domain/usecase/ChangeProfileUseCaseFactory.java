package org.melvorix.personal.impl.domain.usecase;

import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChangeProfileUseCase around the ChangeProfileRepository read from the Provider on each
 * get().
 */
public final class ChangeProfileUseCaseFactory implements Factory<ChangeProfileUseCase> {
  public final Provider<ChangeProfileRepository> repositoryProvider;

  public ChangeProfileUseCaseFactory(Provider<ChangeProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeProfileUseCaseFactory create(
      Provider<ChangeProfileRepository> repositoryProvider) {
    return new ChangeProfileUseCaseFactory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the Provider. It returns a new object on every
   * call.
   */
  public static ChangeProfileUseCase newInstance(ChangeProfileRepository repository) {
    return new ChangeProfileUseCase(repository);
  }
}
