/*
 * Writes a ViewModelFactory straight into the fragment's viewModelFactory field. Each call
 * replaces any earlier value, and null is stored as given.
 */
package org.melvorix.appupdate.core.presentation;

import injector.MembersInjector;

import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

public final class HiddenBettingUpdateFragmentMembersInjector implements MembersInjector<HiddenBettingUpdateFragment> {
  public static void injectViewModelFactory(HiddenBettingUpdateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
