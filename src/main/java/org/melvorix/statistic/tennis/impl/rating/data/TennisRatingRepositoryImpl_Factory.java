/*
 * Provides TennisRatingRepositoryImpl through Dagger's Factory interface, holding one provider per
 * constructor argument. get() resolves the remote data source, the RequestParamsDataSource and the
 * CoroutineDispatchers in that order. It passes them to newInstance, which calls the constructor.
 */
package org.melvorix.statistic.tennis.impl.rating.data;

import dagger.internal.Factory;

import gd.RequestParamsDataSource;

import javax.inject.Provider;

import qd.CoroutineDispatchers;

public final class TennisRatingRepositoryImpl_Factory implements Factory<TennisRatingRepositoryImpl> {
    public final Provider<TennisRatingRemoteDataSource> remoteDataSource;
    /**
     * Yields the RequestParamsDataSource given to the repository as its second argument.
     */
    public final Provider<RequestParamsDataSource> apiService;
    public final Provider<CoroutineDispatchers> appSettings;

    public TennisRatingRepositoryImpl_Factory(Provider<TennisRatingRemoteDataSource> remoteDataSource, Provider<RequestParamsDataSource> apiService, Provider<CoroutineDispatchers> appSettings) {
        this.remoteDataSource = remoteDataSource;
        this.apiService = apiService;
        this.appSettings = appSettings;
    }

    public static TennisRatingRepositoryImpl_Factory create(Provider<TennisRatingRemoteDataSource> remoteDataSource, Provider<RequestParamsDataSource> apiService, Provider<CoroutineDispatchers> appSettings) {
        return new TennisRatingRepositoryImpl_Factory(remoteDataSource, apiService, appSettings);
    }

    public static TennisRatingRepositoryImpl newInstance(TennisRatingRemoteDataSource remoteDataSource, RequestParamsDataSource apiService, CoroutineDispatchers appSettings) {
        return new TennisRatingRepositoryImpl(remoteDataSource, apiService, appSettings);
    }

    @Override
    public TennisRatingRepositoryImpl get() {
        // Returns a new repository on every call; any sharing between calls would come from how
        // the providers are scoped.
        return newInstance(remoteDataSource.get(), apiService.get(), appSettings.get());
    }
}
