/*
 * Sets the ViewModelFactory and SnackbarManager fields of a
 * RedesignedDocumentChoiceBottomSheetDialog by direct assignment, so those fields must be
 * reachable from this package. The class keeps no state, and a later call overwrites the earlier
 * value.
 */
package org.melvorix.personal.impl.presentation.documentchoice;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

public final class RedesignedDocumentChoiceBottomSheetDialogMembersInjector implements b_2<RedesignedDocumentChoiceBottomSheetDialog> {
  public static void injectViewModelFactory(RedesignedDocumentChoiceBottomSheetDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSnackbarManager(RedesignedDocumentChoiceBottomSheetDialog instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}
