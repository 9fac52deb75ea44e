/*
 * Builds TeamDetailsRepositoryImpl objects around a TeamDetailsRemoteDataSource taken from a
 * provider. get() asks the provider on every call, so two repositories share a data source only if
 * the provider returns the same one. newInstance skips the provider for callers that already hold
 * a data source.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.data;

import dagger.internal.Factory;

import org.melvorix.cyber.section.impl.teamdetails.team_details.data.source.TeamDetailsRemoteDataSource;
import javax.inject.Provider;

public final class TeamDetailsRepositoryImplFactory implements Factory<TeamDetailsRepositoryImpl> {
  private final Provider<TeamDetailsRemoteDataSource> remoteDataSourceProvider;

  public TeamDetailsRepositoryImplFactory(
      Provider<TeamDetailsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TeamDetailsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TeamDetailsRepositoryImplFactory create(
      Provider<TeamDetailsRemoteDataSource> remoteDataSourceProvider) {
    return new TeamDetailsRepositoryImplFactory(remoteDataSourceProvider);
  }

  public static TeamDetailsRepositoryImpl newInstance(
      TeamDetailsRemoteDataSource remoteDataSource) {
    return new TeamDetailsRepositoryImpl(remoteDataSource);
  }
}
