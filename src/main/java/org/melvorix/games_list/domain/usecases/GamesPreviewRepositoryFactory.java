/*
 * Creates GetGamesPreviewUseCase objects: the provider yields a GamesFilterRepository at each
 * get() call, and newInstance wraps it in a new use case.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class GamesPreviewRepositoryFactory implements Factory<GetGamesPreviewUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public GamesPreviewRepositoryFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static GamesPreviewRepositoryFactory create(Provider<GamesFilterRepository> provider) {
    return new GamesPreviewRepositoryFactory(provider);
  }

  public static GetGamesPreviewUseCase newInstance(GamesFilterRepository filtersDataSource) {
    return new GetGamesPreviewUseCase(filtersDataSource);
  }

  @Override
  public GetGamesPreviewUseCase get() {
    // Because newInstance uses new, two get() calls never return the same use case, though they
    // may share a repository if the provider hands out one.
    return newInstance(provider.get());
  }
}
