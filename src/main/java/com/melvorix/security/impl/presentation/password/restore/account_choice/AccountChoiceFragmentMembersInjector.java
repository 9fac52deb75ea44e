/*
 * Static setters store a DialogManager and an AccountChoiceComponent.AccountChoiceDependencies
 * directly into an AccountChoiceFragment's fields. They keep no state, need no call order, and
 * overwrite whatever each field held.
 */
package com.melvorix.security.impl.presentation.password.restore.account_choice;

import app.security.password.AccountChoiceComponent;

import ck.b_2;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class AccountChoiceFragmentMembersInjector implements b_2<AccountChoiceFragment> {
  public static void injectDialogManager(AccountChoiceFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectDependencies(AccountChoiceFragment instance,
      AccountChoiceComponent.AccountChoiceDependencies dependencies) {
    instance.dependencies = dependencies;
  }
}
