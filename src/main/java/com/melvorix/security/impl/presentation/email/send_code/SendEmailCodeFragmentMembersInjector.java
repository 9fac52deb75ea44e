/*
 * Writes five UI collaborators (dialog manager, router, settings, image loader, snackbar manager)
 * straight into a SendEmailCodeFragment's fields, with one static setter per field. The setters
 * keep no state, check nothing and can run in any order. Each call overwrites its field, so a null
 * argument is stored as is, and the fragment fields must be reachable from this package.
 */
package com.melvorix.security.impl.presentation.email.send_code;

import images.ImageLoader;

import injectors.MembersInjector;

import org.melvorix.ui_common.router.Navigator;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.uikit.components.dialog.DialogManager;

import settings.AppSettings;

public final class SendEmailCodeFragmentMembersInjector implements MembersInjector<SendEmailCodeFragment> {
  public static void injectDialogManager(SendEmailCodeFragment sendEmailCodeFragment,
      DialogManager dialogManager) {
    sendEmailCodeFragment.dialogManager = dialogManager;
  }

  public static void injectRouter(SendEmailCodeFragment sendEmailCodeFragment, Navigator router) {
    sendEmailCodeFragment.router = router;
  }

  public static void injectSettings(SendEmailCodeFragment sendEmailCodeFragment, AppSettings settings) {
    sendEmailCodeFragment.settings = settings;
  }

  public static void injectImageLoader(SendEmailCodeFragment sendEmailCodeFragment,
      ImageLoader imageLoader) {
    sendEmailCodeFragment.imageLoader = imageLoader;
  }

  public static void injectSnackbarManager(SendEmailCodeFragment sendEmailCodeFragment,
      SnackbarManager snackbarManager) {
    sendEmailCodeFragment.snackbarManager = snackbarManager;
  }
}
