/*
 * Builds GetGamesFavoritesUseCase objects by drawing a GamesFilterRepository from the stored
 * provider and handing it to newInstance, so each get() call creates a new use case.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class GamesFavoritesSourceFactory implements Factory<GetGamesFavoritesUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public GamesFavoritesSourceFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static GamesFavoritesSourceFactory create(Provider<GamesFilterRepository> provider) {
    return new GamesFavoritesSourceFactory(provider);
  }

  public static GetGamesFavoritesUseCase newInstance(GamesFilterRepository filterDataSource) {
    return new GetGamesFavoritesUseCase(filterDataSource);
  }

  @Override
  public GetGamesFavoritesUseCase get() {
    // The repository is resolved only here, so a null provider fails at this call rather than at
    // construction.
    return newInstance(provider.get());
  }
}
