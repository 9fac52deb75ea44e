/*
 * Injects two fields of a WhatsNewDialog, the SnackbarManager and the ViewModelProvider.Factory.
 * Each has its own static method that assigns directly, and the two can be called in either order.
 */
package org.melvorix.appupdate.impl.presentation.whatnew;

import androidx.lifecycle.ViewModelProvider;

import injector.MembersInjector;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class WhatsNewDialogMembersInjector implements MembersInjector<WhatsNewDialog> {
  public static void injectSnackbarManager(WhatsNewDialog instance, SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectViewModelFactory(WhatsNewDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
