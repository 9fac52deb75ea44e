/*
 * Builds TeamDetailsRemoteDataSource objects from a ServiceGenerator supplied by a provider. Each
 * get() reads the provider at that moment and passes the value to newInstance, which calls the
 * constructor. create is a static wrapper around this factory's own constructor.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.data.source;

import dagger.internal.Factory;

import network.ServiceGenerator;
import javax.inject.Provider;

public final class TeamDetailsRemoteDataSourceFactory implements Factory<TeamDetailsRemoteDataSource> {
  private final Provider<ServiceGenerator> serviceProvider;

  public TeamDetailsRemoteDataSourceFactory(Provider<ServiceGenerator> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TeamDetailsRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static TeamDetailsRemoteDataSourceFactory create(
      Provider<ServiceGenerator> serviceProvider) {
    return new TeamDetailsRemoteDataSourceFactory(serviceProvider);
  }

  public static TeamDetailsRemoteDataSource newInstance(ServiceGenerator service) {
    return new TeamDetailsRemoteDataSource(service);
  }
}
