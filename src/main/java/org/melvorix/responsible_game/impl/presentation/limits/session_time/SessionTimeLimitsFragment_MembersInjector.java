/*
 * Injects the session-time-limits fragment's view-model factory and dialog manager into its fields
 * through static setters. Unlike the self-limit fragments, no snackbar manager is set, and neither
 * setter checks its argument.
 */
package org.melvorix.responsible_game.impl.presentation.limits.session_time;

import injection.MembersInjector;

import org.melvorix.uikit.components.dialog.DialogManager;

import di.SessionTimeLimitsComponent;

public final class SessionTimeLimitsFragment_MembersInjector implements MembersInjector<SessionTimeLimitsFragment> {
  public static void injectViewModelFactory(SessionTimeLimitsFragment instance,
      SessionTimeLimitsComponent.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDialogManager(SessionTimeLimitsFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
