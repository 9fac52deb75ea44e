package org.melvorix.personal.impl.presentation.documentchoice;

import dagger.internal.Factory;

import org.melvorix.personal.impl.domain.usecase.GetDocumentTypeListUseCase;
import org.melvorix.personal.impl.presentation.documentchoice.params.DocumentChoiceScreenParams;

import coroutines.CoroutineDispatchers;

import tl.a_2;

/**
 * This view model takes no SavedStateHandle, so it fits the plain Factory contract and all three
 * inputs come from a_2 holders.
 */
public final class RedesignedDocumentChoiceViewModelFactory implements Factory<RedesignedDocumentChoiceViewModel> {
  public final a_2<DocumentChoiceScreenParams> paramsProvider;

  public final a_2<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider;

  /**
   * Carries CoroutineDispatchers despite the name.
   */
  public final a_2<CoroutineDispatchers> resourceManagerProvider;

  public RedesignedDocumentChoiceViewModelFactory(
      a_2<DocumentChoiceScreenParams> paramsProvider,
      a_2<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      a_2<CoroutineDispatchers> resourceManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.getDocumentTypeListUseCaseProvider = getDocumentTypeListUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public RedesignedDocumentChoiceViewModel get() {
    // Each call reads all three a_2 values and builds a new view model. The order must follow
    // newInstance: params, then use case, then dispatchers.
    return newInstance(paramsProvider.get(), getDocumentTypeListUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static RedesignedDocumentChoiceViewModelFactory create(
      a_2<DocumentChoiceScreenParams> paramsProvider,
      a_2<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      a_2<CoroutineDispatchers> resourceManagerProvider) {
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
