package org.melvorix.statistic.tennis.impl.rating.data;

import dagger.internal.Factory;

import gd.RequestParamsDataSource;

import qd.CoroutineDispatchers;

import tl.a_2;

/**
 * Each get() builds a new TennisRatingRepositoryImpl. Unlike the player menu repository, it takes
 * no local data source.
 */
public final class TennisRatingRepositoryImpl_Factory implements Factory<TennisRatingRepositoryImpl> {
    public final a_2<TennisRatingRemoteDataSource> remoteDataSource;
    /**
     * Holds the RequestParamsDataSource. appSettings holds the CoroutineDispatchers.
     */
    public final a_2<RequestParamsDataSource> apiService;
    public final a_2<CoroutineDispatchers> appSettings;

    public TennisRatingRepositoryImpl_Factory(a_2<TennisRatingRemoteDataSource> remoteDataSource, a_2<RequestParamsDataSource> apiService, a_2<CoroutineDispatchers> appSettings) {
        this.remoteDataSource = remoteDataSource;
        this.apiService = apiService;
        this.appSettings = appSettings;
    }

    public static TennisRatingRepositoryImpl_Factory create(a_2<TennisRatingRemoteDataSource> remoteDataSource, a_2<RequestParamsDataSource> apiService, a_2<CoroutineDispatchers> appSettings) {
        return new TennisRatingRepositoryImpl_Factory(remoteDataSource, apiService, appSettings);
    }

    /**
     * The argument order must follow the TennisRatingRepositoryImpl constructor: remote source,
     * request params, dispatchers.
     */
    public static TennisRatingRepositoryImpl newInstance(TennisRatingRemoteDataSource remoteDataSource, RequestParamsDataSource apiService, CoroutineDispatchers appSettings) {
        return new TennisRatingRepositoryImpl(remoteDataSource, apiService, appSettings);
    }

    @Override
    public TennisRatingRepositoryImpl get() {
        return newInstance(remoteDataSource.get(), apiService.get(), appSettings.get());
    }
}
