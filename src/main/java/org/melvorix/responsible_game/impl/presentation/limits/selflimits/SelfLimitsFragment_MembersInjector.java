/*
 * Injects the self-limits fragment's view-model factory, snackbar manager and dialog manager
 * through three static setters. Each setter writes one field without checks, so a null argument is
 * kept and repeated calls overwrite the earlier value.
 */
package org.melvorix.responsible_game.impl.presentation.limits.selflimits;

import injection.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import di.SelfLimitsComponent;

public final class SelfLimitsFragment_MembersInjector implements MembersInjector<SelfLimitsFragment> {
  public static void injectViewModelFactory(SelfLimitsFragment instance,
      SelfLimitsComponent.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSnackbarManager(SelfLimitsFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectDialogManager(SelfLimitsFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
