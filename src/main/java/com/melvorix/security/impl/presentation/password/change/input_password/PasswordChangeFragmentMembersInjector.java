/*
 * Static setters write a DialogManager, ImageLoader, SnackbarManager and
 * PasswordChangeDependencies directly into a PasswordChangeFragment's fields, so those fields
 * cannot be private. The methods keep no state and need no call order.
 */
package com.melvorix.security.impl.presentation.password.change.input_password;

import securitydi.PasswordChangeDependencies;

import ck.b_2;

import imageloader.ImageLoader;

import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

public final class PasswordChangeFragmentMembersInjector implements b_2<PasswordChangeFragment> {
  /**
   * No null check is made, and each call overwrites the field, so passing null leaves the field
   * null.
   */
  public static void injectDialogManager(PasswordChangeFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectImageLoader(PasswordChangeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSnackbarManager(PasswordChangeFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectDependencies(PasswordChangeFragment instance,
      PasswordChangeDependencies dependencies) {
    instance.dependencies = dependencies;
  }
}
