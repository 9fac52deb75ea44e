/*
 * Sets the DialogManager on an AppUpdateDialog by assigning its dialogHelper field directly,
 * replacing any earlier value.
 */
package org.melvorix.appupdate.impl.presentation.appupdate;

import injector.MembersInjector;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class AppUpdateDialogMembersInjector implements MembersInjector<AppUpdateDialog> {
  public static void injectDialogHelper(AppUpdateDialog instance, DialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
