/*
 * Creates a PickerViewModel for a given state holder. The holder comes from the caller, while
 * params, the countries use case, resources and dispatchers are taken from their providers at that
 * moment. The factory keeps only the providers, so one instance can create several view models.
 */
package org.melvorix.picker.impl.di;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;
import org.melvorix.picker.api.presentation.PickerParams;
import org.melvorix.picker.impl.domain.GetPickerCountriesUseCase;
import org.melvorix.picker.impl.presentation.PickerStateHolder;
import org.melvorix.picker.impl.presentation.PickerViewModel;
import org.melvorix.ui_common.viewmodel.core.StateHolderViewModelCreator;
import resources.ResourceManager;

/**
 * Builds the picker's view model around its state holder; the other inputs are read from the
 * providers on each creation.
 */
public final class PickerViewModelFactory implements StateHolderViewModelCreator<PickerStateHolder, PickerViewModel> {
  private final Provider<PickerParams> paramsProvider;

  private final Provider<GetPickerCountriesUseCase> getPickerCountriesUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PickerViewModelFactory(Provider<PickerParams> paramsProvider,
      Provider<GetPickerCountriesUseCase> getPickerCountriesUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.paramsProvider = paramsProvider;
    this.getPickerCountriesUseCaseProvider = getPickerCountriesUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PickerViewModel create(PickerStateHolder stateHolder) {
    // Provider.get() runs on each call; with the providers that PickerComponentFactory passes,
    // params, resources and dispatchers are the same objects every time, while the use case is
    // new.
    return new PickerViewModel(stateHolder, paramsProvider.get(), getPickerCountriesUseCaseProvider.get(),
        resourceManagerProvider.get(), coroutineDispatchersProvider.get());
  }
}
