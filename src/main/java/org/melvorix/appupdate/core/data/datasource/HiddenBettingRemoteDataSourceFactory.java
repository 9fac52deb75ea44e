/*
 * Builds HiddenBettingRemoteDataSource objects from a ServiceGenerator. create wraps a provider in
 * a factory. Each get call asks that provider for a ServiceGenerator and passes it to newInstance,
 * so every get returns a fresh data source.
 */
package org.melvorix.appupdate.core.data.datasource;

import dagger.internal.Factory;

import id.ServiceGenerator;

import provider.Provider;

public final class HiddenBettingRemoteDataSourceFactory implements Factory<HiddenBettingRemoteDataSource> {
  public final Provider<ServiceGenerator> serviceProvider;

  public HiddenBettingRemoteDataSourceFactory(Provider<ServiceGenerator> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HiddenBettingRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static HiddenBettingRemoteDataSourceFactory create(
      Provider<ServiceGenerator> serviceProvider) {
    return new HiddenBettingRemoteDataSourceFactory(serviceProvider);
  }

  public static HiddenBettingRemoteDataSource newInstance(ServiceGenerator service) {
    return new HiddenBettingRemoteDataSource(service);
  }
}
