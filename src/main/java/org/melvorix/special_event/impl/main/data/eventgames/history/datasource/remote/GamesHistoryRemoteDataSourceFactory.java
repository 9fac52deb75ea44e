package org.melvorix.special_event.impl.main.data.eventgames.history.datasource.remote;

import dagger.internal.Factory;

import network.ServiceGenerator;

import tl.a_2;

/** Factory implementation for {@link GamesHistoryRemoteDataSource}. */
public final class GamesHistoryRemoteDataSourceFactory
    implements Factory<GamesHistoryRemoteDataSource> {
  public final a_2<ServiceGenerator> apiServiceProvider;

  public GamesHistoryRemoteDataSourceFactory(a_2<ServiceGenerator> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call wraps the ServiceGenerator returned at that moment in a new
   * GamesHistoryRemoteDataSource, and none is reused.
   */
  @Override
  public GamesHistoryRemoteDataSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GamesHistoryRemoteDataSourceFactory create(
      a_2<ServiceGenerator> apiServiceProvider) {
    return new GamesHistoryRemoteDataSourceFactory(apiServiceProvider);
  }

  /**
   * Use this when a ServiceGenerator is already in hand and no provider lookup is wanted.
   */
  public static GamesHistoryRemoteDataSource newInstance(ServiceGenerator apiService) {
    return new GamesHistoryRemoteDataSource(apiService);
  }
}
