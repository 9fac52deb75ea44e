/*
 * Writes the money-limits fragment's dependencies into its fields through static setters, one for
 * the view-model factory and one for the dialog manager.
 */
package org.melvorix.responsible_game.impl.presentation.limits.money;

import injection.MembersInjector;

import org.melvorix.uikit.components.dialog.DialogManager;

import di.MoneyLimitsComponent;

public final class MoneyLimitsFragment_MembersInjector implements MembersInjector<MoneyLimitsFragment> {
  public static void injectViewModelFactory(MoneyLimitsFragment instance,
      MoneyLimitsComponent.ViewModelFactory viewModelFactory) {
    // This is a plain field write, so a null argument is stored as given and a second call
    // replaces the first value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDialogManager(MoneyLimitsFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
