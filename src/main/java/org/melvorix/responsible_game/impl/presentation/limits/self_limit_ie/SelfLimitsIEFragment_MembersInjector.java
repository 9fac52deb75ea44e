/*
 * Writes the SelfLimitsIE fragment's dependencies into its fields through static setters for the
 * view-model factory, the snackbar manager and the dialog manager. The setters share no state and
 * check nothing, so their order does not matter and a null argument is stored as given.
 */
package org.melvorix.responsible_game.impl.presentation.limits.self_limit_ie;

import injection.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import di.SelfLimitsIEComponent;

public final class SelfLimitsIEFragment_MembersInjector implements MembersInjector<SelfLimitsIEFragment> {
  public static void injectViewModelFactory(SelfLimitsIEFragment instance,
      SelfLimitsIEComponent.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSnackbarManager(SelfLimitsIEFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectDialogManager(SelfLimitsIEFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
