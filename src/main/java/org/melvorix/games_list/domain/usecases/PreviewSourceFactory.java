/*
 * Provides GetPreviewSourceUseCase objects, each built by newInstance around a
 * GamesFilterRepository taken from the provider on every get() call.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import gamesfilter.GamesFilterRepository;

import javax.inject.Provider;

public final class PreviewSourceFactory implements Factory<GetPreviewSourceUseCase> {
  public final Provider<GamesFilterRepository> provider;

  public PreviewSourceFactory(Provider<GamesFilterRepository> provider) {
    this.provider = provider;
  }

  public static PreviewSourceFactory create(Provider<GamesFilterRepository> provider) {
    return new PreviewSourceFactory(provider);
  }

  public static GetPreviewSourceUseCase newInstance(GamesFilterRepository gamesPreviewSource) {
    return new GetPreviewSourceUseCase(gamesPreviewSource);
  }

  @Override
  public GetPreviewSourceUseCase get() {
    // Nothing is cached, so each call yields a separate use case.
    return newInstance(provider.get());
  }
}
