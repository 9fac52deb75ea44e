package org.melvorix.statistic.tennis.impl.rating.data;

import dagger.internal.Factory;

import id.ServiceGenerator;

import tl.a_2;

/**
 * Each get() returns a new TennisRatingRemoteDataSource built from whatever serviceProvider.get()
 * yields at that moment.
 */
public final class TennisRatingRemoteDataSource_Factory implements Factory<TennisRatingRemoteDataSource> {
    public final a_2<ServiceGenerator> serviceProvider;

    public TennisRatingRemoteDataSource_Factory(a_2<ServiceGenerator> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static TennisRatingRemoteDataSource_Factory create(a_2<ServiceGenerator> serviceProvider) {
        return new TennisRatingRemoteDataSource_Factory(serviceProvider);
    }

    /**
     * Takes the ServiceGenerator directly, without needing a factory instance.
     */
    public static TennisRatingRemoteDataSource newInstance(ServiceGenerator serviceGenerator) {
        return new TennisRatingRemoteDataSource(serviceGenerator);
    }

    @Override
    public TennisRatingRemoteDataSource get() {
        return newInstance(serviceProvider.get());
    }
}
