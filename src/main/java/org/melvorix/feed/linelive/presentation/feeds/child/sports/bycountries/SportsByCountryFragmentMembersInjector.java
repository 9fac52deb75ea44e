/*
 * Injects a SportsByCountryFragmentDelegate into a SportsByCountryFragment by assigning it
 * directly to the fragment's field, with no checks or stored state.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.sports.bycountries;

import injection.MembersInjector;

import sportsscreen.SportsByCountryFragmentDelegate;

public final class SportsByCountryFragmentMembersInjector implements MembersInjector<SportsByCountryFragment> {
  public static void injectSportsByCountryFragmentDelegate(SportsByCountryFragment instance,
      SportsByCountryFragmentDelegate sportsByCountryFragmentDelegate) {
    instance.sportsByCountryFragmentDelegate = sportsByCountryFragmentDelegate;
  }
}
