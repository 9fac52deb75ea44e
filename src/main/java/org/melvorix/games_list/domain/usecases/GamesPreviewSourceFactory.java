/*
 * Hands out GetLanguageUseCase objects, each built by newInstance around a GamesFilterRepository
 * drawn from the provider on every get() call.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class GamesPreviewSourceFactory implements Factory<GetLanguageUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public GamesPreviewSourceFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static GamesPreviewSourceFactory create(Provider<GamesFilterRepository> provider) {
    return new GamesPreviewSourceFactory(provider);
  }

  /**
   * Builds the use case straight from a repository already in hand, bypassing the provider.
   */
  public static GetLanguageUseCase newInstance(GamesFilterRepository gamesFilterSource) {
    return new GetLanguageUseCase(gamesFilterSource);
  }

  @Override
  public GetLanguageUseCase get() {
    return newInstance(provider.get());
  }
}
