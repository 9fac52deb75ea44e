package org.melvorix.picker.impl.di;

import androidx.lifecycle.SavedStateHandle;
import org.melvorix.picker.impl.presentation.PickerStateHolder;
import org.melvorix.ui_common.viewmodel.core.StateHolderFactory;

/**
 * Builds the picker's state holder over the handle of each view model it is created for.
 */
public final class PickerStateHolderFactory implements StateHolderFactory<PickerStateHolder> {
  @Override
  public PickerStateHolder createHolder(SavedStateHandle savedStateHandle) {
    return new PickerStateHolder(savedStateHandle);
  }
}
