/*
 * Produces GetGamesSearchUseCase objects: get() pulls a GamesFilterRepository from the provider
 * and newInstance wraps it in a new use case each time.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class GamesSearchSourceFactory implements Factory<GetGamesSearchUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public GamesSearchSourceFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static GamesSearchSourceFactory create(Provider<GamesFilterRepository> provider) {
    return new GamesSearchSourceFactory(provider);
  }

  public static GetGamesSearchUseCase newInstance(GamesFilterRepository filterDataSource) {
    return new GetGamesSearchUseCase(filterDataSource);
  }

  @Override
  public GetGamesSearchUseCase get() {
    // The repository lookup happens per call, so a null provider surfaces only here.
    return newInstance(provider.get());
  }
}
