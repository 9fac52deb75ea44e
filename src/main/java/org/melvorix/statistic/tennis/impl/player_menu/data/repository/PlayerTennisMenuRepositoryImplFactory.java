package org.melvorix.statistic.tennis.impl.player_menu.data.repository;

import dagger.internal.Factory;

import gd.RequestParamsDataSource;

import org.melvorix.statistic.tennis.impl.player_menu.data.datasource.PlayerTennisMenuLocalDataSource;
import org.melvorix.statistic.tennis.impl.player_menu.data.datasource.PlayerTennisMenuRemoteDataSource;

import qd.CoroutineDispatchers;

import tl.a_2;

/**
 * Each get() builds a new PlayerTennisMenuRepositoryImpl and calls get() on all four fields in
 * declaration order.
 */
public final class PlayerTennisMenuRepositoryImplFactory implements Factory<PlayerTennisMenuRepositoryImpl> {
    public final a_2<PlayerTennisMenuRemoteDataSource> remoteDataSource;
    /**
     * Holds the RequestParamsDataSource, which is passed as the second constructor argument.
     */
    public final a_2<RequestParamsDataSource> apiService;
    public final a_2<PlayerTennisMenuLocalDataSource> localDataSource;
    /**
     * Holds the CoroutineDispatchers, which are passed as the last constructor argument.
     */
    public final a_2<CoroutineDispatchers> appSettings;

    public PlayerTennisMenuRepositoryImplFactory(a_2<PlayerTennisMenuRemoteDataSource> remoteDataSource, a_2<RequestParamsDataSource> apiService, a_2<PlayerTennisMenuLocalDataSource> localDataSource, a_2<CoroutineDispatchers> appSettings) {
        this.remoteDataSource = remoteDataSource;
        this.apiService = apiService;
        this.localDataSource = localDataSource;
        this.appSettings = appSettings;
    }

    public static PlayerTennisMenuRepositoryImplFactory create(a_2<PlayerTennisMenuRemoteDataSource> remoteDataSource, a_2<RequestParamsDataSource> apiService, a_2<PlayerTennisMenuLocalDataSource> localDataSource, a_2<CoroutineDispatchers> appSettings) {
        return new PlayerTennisMenuRepositoryImplFactory(remoteDataSource, apiService, localDataSource, appSettings);
    }

    /**
     * The argument order must follow the PlayerTennisMenuRepositoryImpl constructor: remote
     * source, request params, local source, dispatchers.
     */
    public static PlayerTennisMenuRepositoryImpl newInstance(PlayerTennisMenuRemoteDataSource remoteDataSource, RequestParamsDataSource apiService, PlayerTennisMenuLocalDataSource localDataSource, CoroutineDispatchers appSettings) {
        return new PlayerTennisMenuRepositoryImpl(remoteDataSource, apiService, localDataSource, appSettings);
    }

    @Override
    public PlayerTennisMenuRepositoryImpl get() {
        return newInstance(remoteDataSource.get(), apiService.get(), localDataSource.get(), appSettings.get());
    }
}
