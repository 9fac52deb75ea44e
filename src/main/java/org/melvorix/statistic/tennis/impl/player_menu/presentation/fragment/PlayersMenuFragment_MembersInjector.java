/*
 * Sets the AdapterItem on an existing PlayersMenuFragment by writing its field directly, so the
 * field must be visible from this package.
 */
package org.melvorix.statistic.tennis.impl.player_menu.presentation.fragment;

import ck.b_2;

import y64.AdapterItem;

public final class PlayersMenuFragment_MembersInjector implements b_2<PlayersMenuFragment> {
    public static void injectMembers(PlayersMenuFragment playersMenuFragment, AdapterItem adapterItem) {
        playersMenuFragment.adapterItem = adapterItem;
    }
}
