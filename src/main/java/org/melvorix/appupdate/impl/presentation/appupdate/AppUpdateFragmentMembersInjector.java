/*
 * Fills four fields of an AppUpdateFragment, one per static method, by direct assignment. The
 * methods are independent and can run in any order, and each overwrites only its own field.
 */
package org.melvorix.appupdate.impl.presentation.appupdate;

import androidx.lifecycle.ViewModelProvider;

import injector.MembersInjector;

import resources.ResourceManager;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class AppUpdateFragmentMembersInjector implements MembersInjector<AppUpdateFragment> {
  public static void injectDialogHelper(AppUpdateFragment instance, DialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  /**
   * The field called router receives an AppUpdateDialog.
   */
  public static void injectRouter(AppUpdateFragment instance, AppUpdateDialog router) {
    instance.router = router;
  }

  /**
   * The ResourceManager passed here lands in the field named settings.
   */
  public static void injectSettings(AppUpdateFragment instance,
      ResourceManager resourceManagerWrapper) {
    instance.settings = resourceManagerWrapper;
  }

  public static void injectViewModelFactory(AppUpdateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
