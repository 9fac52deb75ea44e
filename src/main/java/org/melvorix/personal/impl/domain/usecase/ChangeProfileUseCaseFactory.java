package org.melvorix.personal.impl.domain.usecase;

import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import dagger.internal.Factory;

import tl.a_2;

/**
 * Builds a ChangeProfileUseCase around the ChangeProfileRepository read from the a_2 on each
 * get().
 */
public final class ChangeProfileUseCaseFactory implements Factory<ChangeProfileUseCase> {
  public final a_2<ChangeProfileRepository> repositoryProvider;

  public ChangeProfileUseCaseFactory(a_2<ChangeProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeProfileUseCaseFactory create(
      a_2<ChangeProfileRepository> repositoryProvider) {
    return new ChangeProfileUseCaseFactory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the a_2. It returns a new object on every
   * call.
   */
  public static ChangeProfileUseCase newInstance(ChangeProfileRepository repository) {
    return new ChangeProfileUseCase(repository);
  }
}
