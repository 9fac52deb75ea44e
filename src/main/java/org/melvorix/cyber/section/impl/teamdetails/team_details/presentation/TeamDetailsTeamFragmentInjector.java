/*
 * Writes a view model factory straight into a TeamDetailsTeamFragment's field, with no check, so a
 * second call replaces the first value.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation;

import androidx.lifecycle.ViewModelProvider;

import injector.MembersInjector;

public final class TeamDetailsTeamFragmentInjector implements MembersInjector<TeamDetailsTeamFragment> {
  public static void injectViewModelFactory(TeamDetailsTeamFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
