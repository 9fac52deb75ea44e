/*
 * Builds PlayersStatisticViewModel instances from eleven stored Provider fields and a
 * SavedStateHandle passed at call time. create only keeps the providers. createViewModel resolves
 * each provider, unboxes isLive and forwards everything, with the handle, to the static
 * newInstance, which calls the constructor. Because newInstance takes plain values, it can build a
 * view model without going through providers at all.
 */
package org.melvorix.statistic.tennis.impl.player_menu.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import b74.EventInteractor;
import b74.PlayerInteractor;
import b74.StatisticsInteractor;

import javax.inject.Provider;

import ld.GetThemeStreamUseCase;
import ld.GetThemeUseCase;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import qd.CoroutineDispatchers;

public final class PlayersStatisticViewModel_Factory {
    public final Provider<String> title;
    /**
     * Boxed Boolean because Provider needs an object type. createViewModel unboxes it with
     * booleanValue(), so a provider that returns null would throw a NullPointerException there.
     */
    public final Provider<Boolean> isLive;
    public final Provider<GetThemeStreamUseCase> statisticsProvider;
    public final Provider<PlayerInteractor> playerProvider;
    public final Provider<StatisticsInteractor> matchProvider;
    public final Provider<EventInteractor> eventProvider;
    public final Provider<AppRouter> router;
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<CoroutineDispatchers> dispatchers;
    /**
     * Yields the GetThemeUseCase passed as the getThemeUseCase argument, second to last.
     */
    public final Provider<GetThemeUseCase> repository;
    public final Provider<LottieConfigurator> lottieConfigurator;

    public PlayersStatisticViewModel_Factory(Provider<String> title, Provider<Boolean> isLive, Provider<GetThemeStreamUseCase> statisticsProvider, Provider<PlayerInteractor> playerProvider, Provider<StatisticsInteractor> matchProvider, Provider<EventInteractor> eventProvider, Provider<AppRouter> router, Provider<ConnectionObserver> connectionObserver, Provider<CoroutineDispatchers> dispatchers, Provider<GetThemeUseCase> repository, Provider<LottieConfigurator> lottieConfigurator) {
        this.title = title;
        this.isLive = isLive;
        this.statisticsProvider = statisticsProvider;
        this.playerProvider = playerProvider;
        this.matchProvider = matchProvider;
        this.eventProvider = eventProvider;
        this.router = router;
        this.connectionObserver = connectionObserver;
        this.dispatchers = dispatchers;
        this.repository = repository;
        this.lottieConfigurator = lottieConfigurator;
    }

    public static PlayersStatisticViewModel_Factory create(Provider<String> title, Provider<Boolean> isLive, Provider<GetThemeStreamUseCase> statisticsProvider, Provider<PlayerInteractor> playerProvider, Provider<StatisticsInteractor> matchProvider, Provider<EventInteractor> eventProvider, Provider<AppRouter> router, Provider<ConnectionObserver> connectionObserver, Provider<CoroutineDispatchers> dispatchers, Provider<GetThemeUseCase> repository, Provider<LottieConfigurator> lottieConfigurator) {
        return new PlayersStatisticViewModel_Factory(title, isLive, statisticsProvider, playerProvider, matchProvider, eventProvider, router, connectionObserver, dispatchers, repository, lottieConfigurator);
    }

    /**
     * Takes twelve positional arguments: title, then isLive as a primitive, then the handle, then
     * the remaining values in field order. Any reordering must match the PlayersStatisticViewModel
     * constructor exactly.
     */
    public static PlayersStatisticViewModel newInstance(String title, boolean isLive, SavedStateHandle savedStateHandle, GetThemeStreamUseCase statisticsProvider, PlayerInteractor playerProvider, StatisticsInteractor matchProvider, EventInteractor eventProvider, AppRouter router, ConnectionObserver connectionObserver, CoroutineDispatchers dispatchers, GetThemeUseCase getThemeUseCase, LottieConfigurator lottieConfigurator) {
        return new PlayersStatisticViewModel(title, isLive, savedStateHandle, statisticsProvider, playerProvider, matchProvider, eventProvider, router, connectionObserver, dispatchers, getThemeUseCase, lottieConfigurator);
    }

    public PlayersStatisticViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // The handle goes in third, after the unboxed isLive value; the providers follow in field
        // order.
        return newInstance(title.get(), isLive.get().booleanValue(), savedStateHandle, statisticsProvider.get(), playerProvider.get(), matchProvider.get(), eventProvider.get(), router.get(), connectionObserver.get(), dispatchers.get(), repository.get(), lottieConfigurator.get());
    }
}
