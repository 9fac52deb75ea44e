/*
 * Supplies GetDocumentTypeListUseCase objects. get() reads one ChangeProfileRepository from the
 * Provider and hands it to newInstance, which wraps it in a new use case. This is the same
 * repository type that ChangeProfileUseCaseFactory wraps.
 */
package org.melvorix.personal.impl.domain.usecase;

import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentTypeListUseCaseFactory implements Factory<GetDocumentTypeListUseCase> {
  public final Provider<ChangeProfileRepository> repositoryProvider;

  public GetDocumentTypeListUseCaseFactory(Provider<ChangeProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentTypeListUseCase get() {
    // A null Provider given to the constructor fails only here, with a NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static GetDocumentTypeListUseCaseFactory create(
      Provider<ChangeProfileRepository> repositoryProvider) {
    return new GetDocumentTypeListUseCaseFactory(repositoryProvider);
  }

  public static GetDocumentTypeListUseCase newInstance(ChangeProfileRepository repository) {
    return new GetDocumentTypeListUseCase(repository);
  }
}
