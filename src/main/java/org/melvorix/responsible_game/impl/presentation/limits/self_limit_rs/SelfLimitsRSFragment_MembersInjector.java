/*
 * Sets the SelfLimitsRS fragment's view-model factory, snackbar manager and dialog manager by
 * assigning its fields directly. Each static setter touches one field only and performs no null
 * check, so the order in which they are called makes no difference.
 */
package org.melvorix.responsible_game.impl.presentation.limits.self_limit_rs;

import injection.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import di.SelfLimitsRSComponent;

public final class SelfLimitsRSFragment_MembersInjector implements MembersInjector<SelfLimitsRSFragment> {
  public static void injectViewModelFactory(SelfLimitsRSFragment instance,
      SelfLimitsRSComponent.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSnackbarManager(SelfLimitsRSFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectDialogManager(SelfLimitsRSFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
