/*
 * Static setter that writes the given SnackbarManager into the container fragment's
 * snackbarManager field, replacing any earlier value.
 */
package org.melvorix.feed.popular.presentation.top_games.topgamescontainer;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class TopGamesContainerFragmentMembersInjector implements b_2<TopGamesContainerFragment> {
    public static void injectSnackbarManager(TopGamesContainerFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }
}
