/*
 * Supplies GetGamesPopularUseCase objects by taking a GamesFilterRepository from the stored
 * provider on each get() call and wrapping it in a new use case through newInstance.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class GamesPopularSourceFactory implements Factory<GetGamesPopularUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public GamesPopularSourceFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static GamesPopularSourceFactory create(Provider<GamesFilterRepository> provider) {
    return new GamesPopularSourceFactory(provider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static GetGamesPopularUseCase newInstance(GamesFilterRepository gamesFilterSource) {
    return new GetGamesPopularUseCase(gamesFilterSource);
  }

  @Override
  public GetGamesPopularUseCase get() {
    return newInstance(provider.get());
  }
}
