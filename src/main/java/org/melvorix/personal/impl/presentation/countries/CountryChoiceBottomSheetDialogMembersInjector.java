/*
 * Writes the view model factory and snackbar manager straight into the fields of a
 * CountryChoiceBottomSheetDialog. The two static methods are independent and keep no state, and a
 * repeated call replaces the earlier value.
 */
package org.melvorix.personal.impl.presentation.countries;

import ck.b_2;

import di.CountryChoiceDialogViewModelFactory;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class CountryChoiceBottomSheetDialogMembersInjector implements b_2<CountryChoiceBottomSheetDialog> {
  public static void injectViewModelFactory(CountryChoiceBottomSheetDialog instance,
      CountryChoiceDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSnackbarManager(CountryChoiceBottomSheetDialog instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}
