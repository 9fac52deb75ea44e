/*
 * Assigns a StatisticItem to an existing PlayersStatisticFragment through a direct field write
 * rather than a constructor argument, so the field must be visible from this package.
 */
package org.melvorix.statistic.tennis.impl.player_menu.presentation.fragment;

import ck.b_2;

import y64.StatisticItem;

public final class PlayersStatisticFragment_MembersInjector implements b_2<PlayersStatisticFragment> {
    public static void injectMembers(PlayersStatisticFragment playersStatisticFragment, StatisticItem statisticItem) {
        playersStatisticFragment.statisticItem = statisticItem;
    }
}
