package org.melvorix.statistic.tennis.impl.player_menu.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import b74.PlayerInteractor;
import b74.StatisticsInteractor;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import qd.CoroutineDispatchers;

import tl.a_2;

/**
 * The SavedStateHandle is passed in on each call rather than stored as a field, so each view model
 * is built with the handle its caller passes.
 */
public final class PlayersMenuViewModel_Factory {
    public final a_2<String> title;
    public final a_2<PlayerInteractor> playerProvider;
    public final a_2<StatisticsInteractor> statisticsProvider;
    public final a_2<AppRouter> router;
    public final a_2<ConnectionObserver> connectionObserver;
    public final a_2<CoroutineDispatchers> dispatchers;
    public final a_2<LottieConfigurator> lottieConfigurator;

    public PlayersMenuViewModel_Factory(a_2<String> title, a_2<PlayerInteractor> playerProvider, a_2<StatisticsInteractor> statisticsProvider, a_2<AppRouter> router, a_2<ConnectionObserver> connectionObserver, a_2<CoroutineDispatchers> dispatchers, a_2<LottieConfigurator> lottieConfigurator) {
        this.title = title;
        this.playerProvider = playerProvider;
        this.statisticsProvider = statisticsProvider;
        this.router = router;
        this.connectionObserver = connectionObserver;
        this.dispatchers = dispatchers;
        this.lottieConfigurator = lottieConfigurator;
    }

    public static PlayersMenuViewModel_Factory create(a_2<String> title, a_2<PlayerInteractor> playerProvider, a_2<StatisticsInteractor> statisticsProvider, a_2<AppRouter> router, a_2<ConnectionObserver> connectionObserver, a_2<CoroutineDispatchers> dispatchers, a_2<LottieConfigurator> lottieConfigurator) {
        return new PlayersMenuViewModel_Factory(title, playerProvider, statisticsProvider, router, connectionObserver, dispatchers, lottieConfigurator);
    }

    /**
     * The order is title, handle, player and statistics interactors, router, connection observer,
     * dispatchers, then LottieConfigurator. It must match the PlayersMenuViewModel constructor.
     */
    public static PlayersMenuViewModel newInstance(String title, SavedStateHandle savedStateHandle, PlayerInteractor playerProvider, StatisticsInteractor statisticsProvider, AppRouter router, ConnectionObserver connectionObserver, CoroutineDispatchers dispatchers, LottieConfigurator lottieConfigurator) {
        return new PlayersMenuViewModel(title, savedStateHandle, playerProvider, statisticsProvider, router, connectionObserver, dispatchers, lottieConfigurator);
    }

    /**
     * Each call takes a value from every field through get(). Nothing is shared between calls
     * except what those get() calls return.
     */
    public PlayersMenuViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(title.get(), savedStateHandle, playerProvider.get(), statisticsProvider.get(), router.get(), connectionObserver.get(), dispatchers.get(), lottieConfigurator.get());
    }
}
