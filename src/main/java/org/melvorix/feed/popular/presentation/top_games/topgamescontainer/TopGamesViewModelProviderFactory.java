/*
 * Produces TopGamesFactory objects, not view models, by pairing a caller-supplied SavedStateHandle
 * with a screen type taken from the stored provider; create and the constructor only store that
 * provider.
 */
package org.melvorix.feed.popular.presentation.top_games.topgamescontainer;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

import org.melvorix.feed.presentation.models.TopGamesScreenType;

public final class TopGamesViewModelProviderFactory {
    public final Provider<TopGamesScreenType> screenType;

    public TopGamesViewModelProviderFactory(Provider<TopGamesScreenType> screenType) {
        this.screenType = screenType;
    }

    public static TopGamesViewModelProviderFactory create(Provider<TopGamesScreenType> screenType) {
        return new TopGamesViewModelProviderFactory(screenType);
    }

    public static TopGamesFactory newTopGamesFactory(SavedStateHandle savedStateHandle, TopGamesScreenType screenType) {
        return new TopGamesFactory(savedStateHandle, screenType);
    }

    /**
     * Resolves the screen type on every call, so each returned factory holds whatever the provider
     * yields at that moment.
     */
    public TopGamesFactory createTopGamesFactory(SavedStateHandle savedStateHandle) {
        return newTopGamesFactory(savedStateHandle, this.screenType.get());
    }
}
