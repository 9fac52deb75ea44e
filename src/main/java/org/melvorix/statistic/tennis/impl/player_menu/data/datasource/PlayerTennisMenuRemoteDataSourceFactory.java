/*
 * Produces PlayerTennisMenuRemoteDataSource objects through Dagger's Factory interface: get()
 * pulls a ServiceGenerator from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package org.melvorix.statistic.tennis.impl.player_menu.data.datasource;

import dagger.internal.Factory;

import id.ServiceGenerator;

import javax.inject.Provider;

public final class PlayerTennisMenuRemoteDataSourceFactory implements Factory<PlayerTennisMenuRemoteDataSource> {
    public final Provider<ServiceGenerator> serviceProvider;

    public PlayerTennisMenuRemoteDataSourceFactory(Provider<ServiceGenerator> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static PlayerTennisMenuRemoteDataSourceFactory create(Provider<ServiceGenerator> serviceProvider) {
        return new PlayerTennisMenuRemoteDataSourceFactory(serviceProvider);
    }

    public static PlayerTennisMenuRemoteDataSource newInstance(ServiceGenerator serviceGenerator) {
        return new PlayerTennisMenuRemoteDataSource(serviceGenerator);
    }

    @Override
    public PlayerTennisMenuRemoteDataSource get() {
        // Builds a new data source on every call; no instance is kept here.
        return newInstance(serviceProvider.get());
    }
}
