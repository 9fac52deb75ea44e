/*
 * Injects a GameCardFragmentDelegate into a LiveExpressTabGamesItemsFragment by writing it
 * straight into the fragment's field, keeping no state of its own.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.liveexpress;

import gamecard.GameCardFragmentDelegate;

import injection.MembersInjector;

public final class LiveExpressTabGamesItemsFragmentMembersInjector implements MembersInjector<LiveExpressTabGamesItemsFragment> {
  public static void injectGameCardFragmentDelegate(LiveExpressTabGamesItemsFragment instance,
      GameCardFragmentDelegate gameCardFragmentDelegate) {
    instance.gameCardFragmentDelegate = gameCardFragmentDelegate;
  }
}
