/*
 * Builds GamesHistoryRepositoryImpl for Dagger from six dependencies: a remote data source, a
 * local games history source, a request parameters source, local sport filter ids, coroutine
 * dispatchers and a local schedule calendar source. get() resolves every provider in that fixed
 * order and hands the values to newInstance, the single constructor call. create only wraps the
 * providers. Several fields have names that do not match their types, so the positional order, not
 * the names, decides where each value lands.
 */
package org.melvorix.special_event.impl.main.data.eventgames.history;

import dagger.internal.Factory;

import params.RequestParamsDataSource;

import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource;
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource;
import org.melvorix.special_event.impl.main.data.eventgames.history.datasource.remote.GamesHistoryRemoteDataSource;

import gameshistory.GamesHistoryLocalSource;

import javax.inject.Provider;

import coroutines.CoroutineDispatchers;

public final class GamesHistoryRepositoryImplFactory implements Factory<GamesHistoryRepositoryImpl> {
    public final Provider<GamesHistoryRemoteDataSource> remoteDataSourceProvider;
    public final Provider<GamesHistoryLocalSource> gamesHistoryDataSourceProvider;
    /**
     * Typed as RequestParamsDataSource despite its name; it supplies the third constructor
     * argument.
     */
    public final Provider<RequestParamsDataSource> eventGamesMapperProvider;
    public final Provider<SportFilterIdsLocalDataSource> sportFilterIdsLocalDataSourceProvider;
    /**
     * Typed as CoroutineDispatchers despite its name, and passed fifth.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    public final Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider;

    /**
     * Stores the providers without resolving them, so creating the factory never builds a data
     * source.
     */
    public GamesHistoryRepositoryImplFactory(Provider<GamesHistoryRemoteDataSource> remoteDataSourceProvider, Provider<GamesHistoryLocalSource> gamesHistoryDataSourceProvider, Provider<RequestParamsDataSource> eventGamesMapperProvider, Provider<SportFilterIdsLocalDataSource> sportFilterIdsLocalDataSourceProvider, Provider<CoroutineDispatchers> resourceManagerProvider, Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.gamesHistoryDataSourceProvider = gamesHistoryDataSourceProvider;
        this.eventGamesMapperProvider = eventGamesMapperProvider;
        this.sportFilterIdsLocalDataSourceProvider = sportFilterIdsLocalDataSourceProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.scheduleCalendarLocalDataSourceProvider = scheduleCalendarLocalDataSourceProvider;
    }

    @Override
    public GamesHistoryRepositoryImpl get() {
        // Each call yields a new repository; whether the six dependencies are shared with other
        // objects depends on how each provider is scoped. A null returned by any provider is
        // passed on to the constructor unchecked.
        return newInstance(this.remoteDataSourceProvider.get(), this.gamesHistoryDataSourceProvider.get(), this.eventGamesMapperProvider.get(), this.sportFilterIdsLocalDataSourceProvider.get(), this.resourceManagerProvider.get(), this.scheduleCalendarLocalDataSourceProvider.get());
    }

    public static GamesHistoryRepositoryImplFactory create(Provider<GamesHistoryRemoteDataSource> remoteDataSourceProvider, Provider<GamesHistoryLocalSource> gamesHistoryDataSourceProvider, Provider<RequestParamsDataSource> eventGamesMapperProvider, Provider<SportFilterIdsLocalDataSource> sportFilterIdsLocalDataSourceProvider, Provider<CoroutineDispatchers> resourceManagerProvider, Provider<ScheduleCalendarLocalDataSource> scheduleCalendarLocalDataSourceProvider) {
        return new GamesHistoryRepositoryImplFactory(remoteDataSourceProvider, gamesHistoryDataSourceProvider, eventGamesMapperProvider, sportFilterIdsLocalDataSourceProvider, resourceManagerProvider, scheduleCalendarLocalDataSourceProvider);
    }

    /**
     * Used by get() and callable directly with resolved values. Its parameter order matches the
     * repository constructor as well as the create and constructor signatures.
     */
    public static GamesHistoryRepositoryImpl newInstance(GamesHistoryRemoteDataSource remoteDataSource, GamesHistoryLocalSource gamesHistoryDataSource, RequestParamsDataSource eventGamesMapper, SportFilterIdsLocalDataSource sportFilterIdsLocalDataSource, CoroutineDispatchers resourceManager, ScheduleCalendarLocalDataSource scheduleCalendarLocalDataSource) {
        return new GamesHistoryRepositoryImpl(remoteDataSource, gamesHistoryDataSource, eventGamesMapper, sportFilterIdsLocalDataSource, resourceManager, scheduleCalendarLocalDataSource);
    }
}
