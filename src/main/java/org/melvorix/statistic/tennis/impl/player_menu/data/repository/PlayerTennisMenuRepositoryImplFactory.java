/*
 * Supplies PlayerTennisMenuRepositoryImpl objects through Dagger's Factory interface, holding one
 * provider per constructor argument. create only stores the four providers. get() resolves them in
 * field order and passes the results to newInstance, which does the construction. Because
 * newInstance is static and takes plain values, it can also build a repository directly from
 * ready-made objects.
 */
package org.melvorix.statistic.tennis.impl.player_menu.data.repository;

import dagger.internal.Factory;

import gd.RequestParamsDataSource;

import javax.inject.Provider;

import org.melvorix.statistic.tennis.impl.player_menu.data.datasource.PlayerTennisMenuLocalDataSource;
import org.melvorix.statistic.tennis.impl.player_menu.data.datasource.PlayerTennisMenuRemoteDataSource;

import qd.CoroutineDispatchers;

public final class PlayerTennisMenuRepositoryImplFactory implements Factory<PlayerTennisMenuRepositoryImpl> {
    public final Provider<PlayerTennisMenuRemoteDataSource> remoteDataSource;
    public final Provider<RequestParamsDataSource> apiService;
    public final Provider<PlayerTennisMenuLocalDataSource> localDataSource;
    /**
     * Yields the CoroutineDispatchers passed as the repository's last constructor argument.
     */
    public final Provider<CoroutineDispatchers> appSettings;

    public PlayerTennisMenuRepositoryImplFactory(Provider<PlayerTennisMenuRemoteDataSource> remoteDataSource, Provider<RequestParamsDataSource> apiService, Provider<PlayerTennisMenuLocalDataSource> localDataSource, Provider<CoroutineDispatchers> appSettings) {
        this.remoteDataSource = remoteDataSource;
        this.apiService = apiService;
        this.localDataSource = localDataSource;
        this.appSettings = appSettings;
    }

    public static PlayerTennisMenuRepositoryImplFactory create(Provider<PlayerTennisMenuRemoteDataSource> remoteDataSource, Provider<RequestParamsDataSource> apiService, Provider<PlayerTennisMenuLocalDataSource> localDataSource, Provider<CoroutineDispatchers> appSettings) {
        return new PlayerTennisMenuRepositoryImplFactory(remoteDataSource, apiService, localDataSource, appSettings);
    }

    public static PlayerTennisMenuRepositoryImpl newInstance(PlayerTennisMenuRemoteDataSource remoteDataSource, RequestParamsDataSource apiService, PlayerTennisMenuLocalDataSource localDataSource, CoroutineDispatchers appSettings) {
        return new PlayerTennisMenuRepositoryImpl(remoteDataSource, apiService, localDataSource, appSettings);
    }

    @Override
    public PlayerTennisMenuRepositoryImpl get() {
        // The providers are resolved here rather than in the constructor. This defers creating the
        // data sources until a repository is actually requested, and each call gives a fresh
        // repository.
        return newInstance(remoteDataSource.get(), apiService.get(), localDataSource.get(), appSettings.get());
    }
}
