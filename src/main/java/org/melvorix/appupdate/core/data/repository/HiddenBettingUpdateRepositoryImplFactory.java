/*
 * Assembles HiddenBettingUpdateRepositoryImpl from three dependencies. The factory keeps one
 * provider per constructor argument. get pulls a value from each provider and hands them to
 * newInstance, which calls the constructor. Every get builds a new repository, and whether the
 * dependencies are shared depends on the providers.
 */
package org.melvorix.appupdate.core.data.repository;

import dagger.internal.Factory;

import prefs.PublicPreferencesWrapper;

import params.RequestParamsDataSource;

import org.melvorix.appupdate.core.data.datasource.HiddenBettingRemoteDataSource;

import provider.Provider;

public final class HiddenBettingUpdateRepositoryImplFactory implements Factory<HiddenBettingUpdateRepositoryImpl> {
  public final Provider<RequestParamsDataSource> settingsProvider;

  public final Provider<HiddenBettingRemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the PublicPreferencesWrapper that newInstance passes as the third constructor
   * argument.
   */
  public final Provider<PublicPreferencesWrapper> serviceProvider;

  public HiddenBettingUpdateRepositoryImplFactory(Provider<RequestParamsDataSource> settingsProvider,
      Provider<HiddenBettingRemoteDataSource> remoteDataSourceProvider,
      Provider<PublicPreferencesWrapper> serviceProvider) {
    this.settingsProvider = settingsProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HiddenBettingUpdateRepositoryImpl get() {
    // Providers are read in constructor order: settings, remote data source, then preferences
    // wrapper. newInstance maps them by position, so any reordering here must match its parameter
    // list.
    return newInstance(settingsProvider.get(), remoteDataSourceProvider.get(), serviceProvider.get());
  }

  public static HiddenBettingUpdateRepositoryImplFactory create(
      Provider<RequestParamsDataSource> settingsProvider,
      Provider<HiddenBettingRemoteDataSource> remoteDataSourceProvider,
      Provider<PublicPreferencesWrapper> serviceProvider) {
    return new HiddenBettingUpdateRepositoryImplFactory(settingsProvider, remoteDataSourceProvider, serviceProvider);
  }

  public static HiddenBettingUpdateRepositoryImpl newInstance(
      RequestParamsDataSource settingsDataSource, HiddenBettingRemoteDataSource remoteDataSource,
      PublicPreferencesWrapper publicPreferencesWrapper) {
    return new HiddenBettingUpdateRepositoryImpl(settingsDataSource, remoteDataSource, publicPreferencesWrapper);
  }
}
