/*
 * Dagger Factory that creates a GamesHistoryRemoteDataSource from a ServiceGenerator. It resolves
 * the provider on each get() call and builds the data source through newInstance.
 */
package org.melvorix.special_event.impl.main.data.eventgames.history.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.ServiceGenerator;

/** Factory implementation for {@link GamesHistoryRemoteDataSource}. */
public final class GamesHistoryRemoteDataSourceFactory
    implements Factory<GamesHistoryRemoteDataSource> {
  public final Provider<ServiceGenerator> apiServiceProvider;

  public GamesHistoryRemoteDataSourceFactory(Provider<ServiceGenerator> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GamesHistoryRemoteDataSource get() {
    // Returns a new data source on each call, while the ServiceGenerator it receives follows the
    // provider's scoping.
    return newInstance(apiServiceProvider.get());
  }

  public static GamesHistoryRemoteDataSourceFactory create(
      Provider<ServiceGenerator> apiServiceProvider) {
    return new GamesHistoryRemoteDataSourceFactory(apiServiceProvider);
  }

  /**
   * The single constructor call, also used by get().
   */
  public static GamesHistoryRemoteDataSource newInstance(ServiceGenerator apiService) {
    return new GamesHistoryRemoteDataSource(apiService);
  }
}
