/*
 * Sets four fields of an AdditionalInformationFragment, the dialog manager, error dialog factory,
 * image manager and snackbar manager, through static methods that write the value directly, so
 * those fields cannot be private. Nothing here checks input or keeps state. Each call overwrites
 * its field, and passing null leaves the field null.
 */
package com.melvorix.security.impl.presentation.password.restore.additional;

import ck.b_2;

import images.ImageManager;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import errordialog.ErrorDialogFactory;

public final class AdditionalInformationFragmentMembersInjector implements b_2<AdditionalInformationFragment> {
  public static void injectDialogManager(AdditionalInformationFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectErrorDialogFactory(AdditionalInformationFragment instance,
      ErrorDialogFactory errorDialogFactory) {
    instance.errorDialogFactory = errorDialogFactory;
  }

  public static void injectImageManager(AdditionalInformationFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSnackbarManager(AdditionalInformationFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}
