package org.melvorix.statistic.tennis.impl.player_menu.data.datasource;

import dagger.internal.Factory;

import id.ServiceGenerator;

import tl.a_2;

/**
 * Each get() calls the constructor again, so it returns a new PlayerTennisMenuRemoteDataSource
 * rather than a shared one.
 */
public final class PlayerTennisMenuRemoteDataSourceFactory implements Factory<PlayerTennisMenuRemoteDataSource> {
    public final a_2<ServiceGenerator> serviceProvider;

    public PlayerTennisMenuRemoteDataSourceFactory(a_2<ServiceGenerator> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static PlayerTennisMenuRemoteDataSourceFactory create(a_2<ServiceGenerator> serviceProvider) {
        return new PlayerTennisMenuRemoteDataSourceFactory(serviceProvider);
    }

    /**
     * Takes the ServiceGenerator directly, without needing a factory instance.
     */
    public static PlayerTennisMenuRemoteDataSource newInstance(ServiceGenerator serviceGenerator) {
        return new PlayerTennisMenuRemoteDataSource(serviceGenerator);
    }

    @Override
    public PlayerTennisMenuRemoteDataSource get() {
        return newInstance(serviceProvider.get());
    }
}
