package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation;

import injector.MembersInjector;

import di.TeamDetailsViewModelFactory;
import org.melvorix.onexlocalization.LocaleInteractor;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class TeamDetailsMainFragmentInjector implements MembersInjector<TeamDetailsMainFragment> {
  /**
   * Writes the field directly, so snackbarManager must stay non-private for this to compile.
   */
  public static void injectSnackbarManager(TeamDetailsMainFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  /**
   * Same direct field write as injectSnackbarManager; the two injections are independent and can
   * run in either order.
   */
  public static void injectLocaleInteractor(TeamDetailsMainFragment instance,
      LocaleInteractor localeInteractor) {
    instance.localeInteractor = localeInteractor;
  }

  /**
   * The fragment builds its view model through this factory on first use, so it must be set
   * before then.
   */
  public static void injectViewModelFactory(TeamDetailsMainFragment instance,
      TeamDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
