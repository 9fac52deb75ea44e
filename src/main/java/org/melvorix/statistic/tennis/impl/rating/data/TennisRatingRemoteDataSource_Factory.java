/*
 * Makes TennisRatingRemoteDataSource objects for Dagger: get() takes a ServiceGenerator from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package org.melvorix.statistic.tennis.impl.rating.data;

import dagger.internal.Factory;

import id.ServiceGenerator;

import javax.inject.Provider;

public final class TennisRatingRemoteDataSource_Factory implements Factory<TennisRatingRemoteDataSource> {
    public final Provider<ServiceGenerator> serviceProvider;

    public TennisRatingRemoteDataSource_Factory(Provider<ServiceGenerator> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static TennisRatingRemoteDataSource_Factory create(Provider<ServiceGenerator> serviceProvider) {
        return new TennisRatingRemoteDataSource_Factory(serviceProvider);
    }

    public static TennisRatingRemoteDataSource newInstance(ServiceGenerator serviceGenerator) {
        return new TennisRatingRemoteDataSource(serviceGenerator);
    }

    @Override
    public TennisRatingRemoteDataSource get() {
        // No caching here: every call returns a new data source.
        return newInstance(serviceProvider.get());
    }
}
