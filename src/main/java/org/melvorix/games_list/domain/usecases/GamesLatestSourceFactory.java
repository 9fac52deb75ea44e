/*
 * Supplies GetGamesLatestUseCase objects: get() asks the held provider for a GamesFilterRepository
 * and passes it to newInstance, which builds a new use case on every call.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class GamesLatestSourceFactory implements Factory<GetGamesLatestUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public GamesLatestSourceFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static GamesLatestSourceFactory create(Provider<GamesFilterRepository> provider) {
    return new GamesLatestSourceFactory(provider);
  }

  public static GetGamesLatestUseCase newInstance(GamesFilterRepository gamesFilterSource) {
    return new GetGamesLatestUseCase(gamesFilterSource);
  }

  @Override
  public GetGamesLatestUseCase get() {
    // The provider is consulted at call time, never when the factory itself is built.
    return newInstance(provider.get());
  }
}
