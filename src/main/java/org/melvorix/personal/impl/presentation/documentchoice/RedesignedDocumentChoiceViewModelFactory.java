package org.melvorix.personal.impl.presentation.documentchoice;

import dagger.internal.Factory;

import org.melvorix.personal.impl.domain.usecase.GetDocumentTypeListUseCase;
import org.melvorix.personal.impl.presentation.documentchoice.params.DocumentChoiceScreenParams;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

/**
 * This view model takes no SavedStateHandle, so it fits the plain Factory contract and all three
 * inputs come from Provider holders.
 */
public final class RedesignedDocumentChoiceViewModelFactory implements Factory<RedesignedDocumentChoiceViewModel> {
  public final Provider<DocumentChoiceScreenParams> paramsProvider;

  public final Provider<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider;

  /**
   * Carries CoroutineDispatchers despite the name.
   */
  public final Provider<CoroutineDispatchers> resourceManagerProvider;

  public RedesignedDocumentChoiceViewModelFactory(
      Provider<DocumentChoiceScreenParams> paramsProvider,
      Provider<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      Provider<CoroutineDispatchers> resourceManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.getDocumentTypeListUseCaseProvider = getDocumentTypeListUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public RedesignedDocumentChoiceViewModel get() {
    // Each call reads all three Provider values and builds a new view model. The order must follow
    // newInstance: params, then use case, then dispatchers.
    return newInstance(paramsProvider.get(), getDocumentTypeListUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static RedesignedDocumentChoiceViewModelFactory create(
      Provider<DocumentChoiceScreenParams> paramsProvider,
      Provider<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      Provider<CoroutineDispatchers> resourceManagerProvider) {
    return new RedesignedDocumentChoiceViewModelFactory(paramsProvider, getDocumentTypeListUseCaseProvider, resourceManagerProvider);
  }

  /**
   * Parameter order mirrors the RedesignedDocumentChoiceViewModel constructor.
   */
  public static RedesignedDocumentChoiceViewModel newInstance(DocumentChoiceScreenParams params,
      GetDocumentTypeListUseCase getDocumentTypeListUseCase,
      CoroutineDispatchers resourceManager) {
    return new RedesignedDocumentChoiceViewModel(params, getDocumentTypeListUseCase, resourceManager);
  }
}
