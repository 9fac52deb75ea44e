/*
 * Static setters that copy game-card dependencies straight into a TopGamesFragment's fields; each
 * call overwrites the field with whatever value is passed, null included, and nothing here checks
 * it.
 */
package org.melvorix.feed.popular.presentation.top_games.topgames;

import ck.b_2;

import gamecard.GameCardCommonAdapterDelegates;
import gamecard.GameCardDelegate;

public final class TopGamesFragmentMembersInjector implements b_2<TopGamesFragment> {
    public static void injectScreenDependency(TopGamesFragment instance, GameCardCommonAdapterDelegates screenDependency) {
        instance.gameCardCommonAdapterDelegates = screenDependency;
    }

    public static void injectScreenOptions(TopGamesFragment instance, GameCardDelegate screenOptions) {
        instance.gameCardDelegate = screenOptions;
    }
}
