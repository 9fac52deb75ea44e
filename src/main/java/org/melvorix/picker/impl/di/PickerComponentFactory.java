/*
 * Wires the picker dialog. The factory holds the app-wide repository, resources and dispatchers,
 * create() ties them to one picker's params, and inject() fills the dialog's two factory fields.
 * Nothing is cached between calls: each inject() builds new factories.
 */
package org.melvorix.picker.impl.di;

import coroutines.CoroutineDispatchers;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository;
import org.melvorix.picker.api.presentation.PickerParams;
import org.melvorix.picker.impl.domain.GetPickerCountriesUseCase;
import org.melvorix.picker.impl.presentation.PickerDialog;
import resources.ResourceManager;

/**
 * The picker's component factory, registered with the Application: each create() makes a
 * component for one picker's params.
 */
public final class PickerComponentFactory {
  private final DictionariesRepository dictionariesRepository;

  private final ResourceManager resourceManager;

  private final CoroutineDispatchers coroutineDispatchers;

  public PickerComponentFactory(DictionariesRepository dictionariesRepository,
      ResourceManager resourceManager, CoroutineDispatchers coroutineDispatchers) {
    this.dictionariesRepository = dictionariesRepository;
    this.resourceManager = resourceManager;
    this.coroutineDispatchers = coroutineDispatchers;
  }

  public PickerComponent create(PickerParams params) {
    // Null params fail here with NullPointerException, before a component exists.
    Preconditions.checkNotNull(params);
    return new PickerComponentImpl(params);
  }

  public interface PickerComponent {
    void inject(PickerDialog dialog);
  }

  private final class PickerComponentImpl implements PickerComponent {
    private final PickerParams params;

    private PickerComponentImpl(PickerParams params) {
      this.params = params;
    }

    @Override
    public void inject(PickerDialog dialog) {
      // The use case is passed as a lambda, so every get() builds a new GetPickerCountriesUseCase;
      // the other three providers return the same instances each time.
      dialog.viewModelFactory = new PickerViewModelFactory(InstanceFactory.create(params),
          () -> new GetPickerCountriesUseCase(dictionariesRepository),
          InstanceFactory.create(resourceManager), InstanceFactory.create(coroutineDispatchers));
      // This factory takes no inputs, so a fresh one per injection carries no state of its own.
      dialog.pickerStateHolderFactory = new PickerStateHolderFactory();
    }
  }
}
