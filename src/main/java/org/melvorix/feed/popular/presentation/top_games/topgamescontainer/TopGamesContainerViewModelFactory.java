/*
 * Builds TopGamesContainerViewModel instances from nine stored providers plus a per-call
 * SavedStateHandle. create or the constructor keeps the providers. createViewModel resolves each
 * provider once, in argument order, and passes everything to the static
 * newTopGamesContainerViewModel, which alone calls the view model constructor. The screen type is
 * resolved through its provider on every call rather than being fixed when the factory is built.
 */
package org.melvorix.feed.popular.presentation.top_games.topgamescontainer;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.feed.popular.domain.usecases.FavoritesUseCase;
import org.melvorix.feed.popular.domain.usecases.PopularGamesUseCase;
import org.melvorix.feed.presentation.models.TopGamesScreenType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

public final class TopGamesContainerViewModelFactory {
    public final Provider<AppRouter> router;
    /**
     * Holds a CoroutineDispatchers provider despite its name. It is passed in the second
     * dependency position after the router.
     */
    public final Provider<CoroutineDispatchers> analyticsTracker;
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCase;
    public final Provider<IsBettingDisabledUseCase> remoteConfigFlag;
    public final Provider<PopularGamesUseCase> popularGamesUseCase;
    public final Provider<FavoritesUseCase> favoritesUseCase;
    /**
     * Holds an ErrorHandler provider and is passed in that type's position, second to last before
     * the screen type.
     */
    public final Provider<ErrorHandler> messageProvider;
    public final Provider<TopGamesScreenType> screenType;

    /**
     * Keeps the providers as given, with no null checks. A missing provider surfaces as a
     * NullPointerException only when createViewModel runs.
     */
    public TopGamesContainerViewModelFactory(Provider<AppRouter> router, Provider<CoroutineDispatchers> analyticsTracker, Provider<ConnectionObserver> connectionObserver, Provider<RemoteConfigUseCase> remoteConfigUseCase, Provider<IsBettingDisabledUseCase> remoteConfigFlag, Provider<PopularGamesUseCase> popularGamesUseCase, Provider<FavoritesUseCase> favoritesUseCase, Provider<ErrorHandler> messageProvider, Provider<TopGamesScreenType> screenType) {
        this.router = router;
        this.analyticsTracker = analyticsTracker;
        this.connectionObserver = connectionObserver;
        this.remoteConfigUseCase = remoteConfigUseCase;
        this.remoteConfigFlag = remoteConfigFlag;
        this.popularGamesUseCase = popularGamesUseCase;
        this.favoritesUseCase = favoritesUseCase;
        this.messageProvider = messageProvider;
        this.screenType = screenType;
    }

    /**
     * Same parameter list and order as the constructor. It simply delegates, so both must be
     * edited together.
     */
    public static TopGamesContainerViewModelFactory create(Provider<AppRouter> router, Provider<CoroutineDispatchers> analyticsTracker, Provider<ConnectionObserver> connectionObserver, Provider<RemoteConfigUseCase> remoteConfigUseCase, Provider<IsBettingDisabledUseCase> remoteConfigFlag, Provider<PopularGamesUseCase> popularGamesUseCase, Provider<FavoritesUseCase> favoritesUseCase, Provider<ErrorHandler> messageProvider, Provider<TopGamesScreenType> screenType) {
        return new TopGamesContainerViewModelFactory(router, analyticsTracker, connectionObserver, remoteConfigUseCase, remoteConfigFlag, popularGamesUseCase, favoritesUseCase, messageProvider, screenType);
    }

    /**
     * Positional forwarding to the view model constructor, with savedStateHandle first. The nine
     * dependency types are all different, so reordering arguments by mistake is a compile error
     * rather than a wiring bug.
     */
    public static TopGamesContainerViewModel newTopGamesContainerViewModel(SavedStateHandle savedStateHandle, AppRouter router, CoroutineDispatchers analyticsTracker, ConnectionObserver connectionObserver, RemoteConfigUseCase remoteConfigUseCase, IsBettingDisabledUseCase remoteConfigFlag, PopularGamesUseCase popularGamesUseCase, FavoritesUseCase favoritesUseCase, ErrorHandler messageProvider, TopGamesScreenType screenType) {
        return new TopGamesContainerViewModel(savedStateHandle, router, analyticsTracker, connectionObserver, remoteConfigUseCase, remoteConfigFlag, popularGamesUseCase, favoritesUseCase, messageProvider, screenType);
    }

    /**
     * Every call fetches fresh values from all nine providers. Sharing between view models
     * therefore follows each binding's scope, and an exception from any get aborts creation after
     * the earlier providers have already been called.
     */
    public TopGamesContainerViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newTopGamesContainerViewModel(savedStateHandle, this.router.get(), this.analyticsTracker.get(), this.connectionObserver.get(), this.remoteConfigUseCase.get(), this.remoteConfigFlag.get(), this.popularGamesUseCase.get(), this.favoritesUseCase.get(), this.messageProvider.get(), this.screenType.get());
    }
}
