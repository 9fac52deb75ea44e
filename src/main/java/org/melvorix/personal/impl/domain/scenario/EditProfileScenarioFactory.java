/*
 * Produces EditProfileScenario objects through Dagger's Factory contract. Each get() reads one
 * value from each stored Provider and passes both to newInstance, which calls the scenario
 * constructor. The static create builds the factory itself. Code that already holds both use cases
 * can call newInstance directly and skip the Providers.
 */
package org.melvorix.personal.impl.domain.scenario;

import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.personal.impl.domain.usecase.ChangeProfileUseCase;

/**
 * Builds an EditProfileScenario from two Provider holders. The editProfile-named field carries a
 * ChangeProfileUseCase.
 */
public final class EditProfileScenarioFactory implements Factory<EditProfileScenario> {
  public final Provider<ChangeProfileUseCase> editProfileUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public EditProfileScenarioFactory(Provider<ChangeProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public EditProfileScenario get() {
    // Java evaluates arguments left to right, so the change-profile Provider is read before the
    // get-profile one. If either get() throws, no scenario is built.
    return newInstance(editProfileUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }

  public static EditProfileScenarioFactory create(
      Provider<ChangeProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new EditProfileScenarioFactory(editProfileUseCaseProvider, getProfileUseCaseProvider);
  }

  public static EditProfileScenario newInstance(ChangeProfileUseCase editProfileUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new EditProfileScenario(editProfileUseCase, getProfileUseCase);
  }
}
