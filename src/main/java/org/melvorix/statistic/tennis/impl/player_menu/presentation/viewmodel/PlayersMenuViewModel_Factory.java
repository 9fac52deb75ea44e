/*
 * Creates PlayersMenuViewModel objects by combining seven stored Provider fields with a
 * SavedStateHandle supplied at call time. create stores the providers. createViewModel resolves
 * each one and forwards the values to the static newInstance, which invokes the constructor. The
 * handle stays a call argument because it belongs to a single screen instance, while the providers
 * can be shared.
 */
package org.melvorix.statistic.tennis.impl.player_menu.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import b74.PlayerInteractor;
import b74.StatisticsInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import qd.CoroutineDispatchers;

public final class PlayersMenuViewModel_Factory {
    /**
     * Read through get() each time a view model is created, so the title is whatever the provider
     * returns at that moment.
     */
    public final Provider<String> title;
    public final Provider<PlayerInteractor> playerProvider;
    public final Provider<StatisticsInteractor> statisticsProvider;
    public final Provider<AppRouter> router;
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<CoroutineDispatchers> dispatchers;
    public final Provider<LottieConfigurator> lottieConfigurator;

    public PlayersMenuViewModel_Factory(Provider<String> title, Provider<PlayerInteractor> playerProvider, Provider<StatisticsInteractor> statisticsProvider, Provider<AppRouter> router, Provider<ConnectionObserver> connectionObserver, Provider<CoroutineDispatchers> dispatchers, Provider<LottieConfigurator> lottieConfigurator) {
        this.title = title;
        this.playerProvider = playerProvider;
        this.statisticsProvider = statisticsProvider;
        this.router = router;
        this.connectionObserver = connectionObserver;
        this.dispatchers = dispatchers;
        this.lottieConfigurator = lottieConfigurator;
    }

    public static PlayersMenuViewModel_Factory create(Provider<String> title, Provider<PlayerInteractor> playerProvider, Provider<StatisticsInteractor> statisticsProvider, Provider<AppRouter> router, Provider<ConnectionObserver> connectionObserver, Provider<CoroutineDispatchers> dispatchers, Provider<LottieConfigurator> lottieConfigurator) {
        return new PlayersMenuViewModel_Factory(title, playerProvider, statisticsProvider, router, connectionObserver, dispatchers, lottieConfigurator);
    }

    /**
     * The order follows the field order except that savedStateHandle comes second. It must line up
     * with the PlayersMenuViewModel constructor.
     */
    public static PlayersMenuViewModel newInstance(String title, SavedStateHandle savedStateHandle, PlayerInteractor playerProvider, StatisticsInteractor statisticsProvider, AppRouter router, ConnectionObserver connectionObserver, CoroutineDispatchers dispatchers, LottieConfigurator lottieConfigurator) {
        return new PlayersMenuViewModel(title, savedStateHandle, playerProvider, statisticsProvider, router, connectionObserver, dispatchers, lottieConfigurator);
    }

    public PlayersMenuViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // In newInstance, playerProvider and statisticsProvider hold the resolved interactor
        // values, not Provider wrappers.
        return newInstance(title.get(), savedStateHandle, playerProvider.get(), statisticsProvider.get(), router.get(), connectionObserver.get(), dispatchers.get(), lottieConfigurator.get());
    }
}
