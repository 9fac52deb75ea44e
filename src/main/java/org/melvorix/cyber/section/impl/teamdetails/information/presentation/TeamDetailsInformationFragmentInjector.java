/*
 * Lets outside code set the view model factory on a TeamDetailsInformationFragment by writing
 * straight into its field, with no check or stored state.
 */
package org.melvorix.cyber.section.impl.teamdetails.information.presentation;

import androidx.lifecycle.ViewModelProvider;

import injector.MembersInjector;

public final class TeamDetailsInformationFragmentInjector implements MembersInjector<TeamDetailsInformationFragment> {
  public static void injectViewModelFactory(TeamDetailsInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
