/*
 * Adapts GamesViewModelFactory to PopularClassicGamesComponent so a view model is built from a
 * SavedStateHandle.
 */
package app.feed.popularclassic;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.melvorix.feed.popularclassic.games.GamesViewModelFactory;
import org.melvorix.feed.popularclassic.games.PopularClassicGamesViewModel;

public final class PopularClassicGamesFactoryImpl implements PopularClassicGamesComponent {
    public final GamesViewModelFactory delegateFactory;

    public PopularClassicGamesFactoryImpl(GamesViewModelFactory gamesViewModelFactory) {
        this.delegateFactory = gamesViewModelFactory;
    }

    /**
     * Each call wraps a new adapter in a provider that then returns that one adapter on every
     * get().
     */
    public static Provider<PopularClassicGamesComponent> create(GamesViewModelFactory gamesViewModelFactory) {
        return InstanceFactory.create(new PopularClassicGamesFactoryImpl(gamesViewModelFactory));
    }

    @Override
    public PopularClassicGamesViewModel create(SavedStateHandle savedStateHandle) {
        // Passes the handle unchanged to the delegate and returns its result.
        return delegateFactory.get(savedStateHandle);
    }
}
