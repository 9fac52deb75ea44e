/*
 * Writes the reality fragment's three dependencies into its fields through static setters: the
 * view-model factory, the dialog manager and the snackbar manager. The setters share no state and
 * none checks its argument, so they can run in any order and each one only sets its own field.
 */
package org.melvorix.responsible_game.impl.presentation.limits.reality;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import di.RealityComponent;

public final class RealityFragment_MembersInjector implements injection.MembersInjector<RealityFragment> {
  public static void injectViewModelFactory(RealityFragment instance,
      RealityComponent.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDialogManager(RealityFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectSnackbarManager(RealityFragment instance, SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}
